/*
 * Binds each SurahItem to a row inflated from alq_row_surah, showing its id, both names and its
 * ayah count. Taps go to clickListener with the adapter's context and the tapped surah. The
 * default ItemClickListener then opens that surah in an AyahWordFragment through MainActivity.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.model.SurahItem;

import com.zensarix.muslimstar.R;

import java.util.ArrayList;

/**
 * A row a surah: its number, Arabic name, translated name and ayah count.
 */
public class SurahAdapter extends RecyclerView.Adapter<SurahAdapter.SurahViewHolder> {
    public ArrayList<SurahItem> surahs;
    /**
     * Passed unchanged to the listener; the default one casts it to MainActivity.
     */
    public Context context;
    /**
     * While null, row taps do nothing.
     */
    public ItemClickListener clickListener;

    public static class SurahViewHolder extends RecyclerView.ViewHolder {
        public TextView number, nameArabic, nameTranslation, ayahCount;

        public SurahViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.surah_number);
            nameArabic = itemView.findViewById(R.id.surah_name_arabic);
            nameTranslation = itemView.findViewById(R.id.surah_name_translation);
            ayahCount = itemView.findViewById(R.id.surah_ayah_count);
        }
    }

    public SurahAdapter(ArrayList<SurahItem> surahs, Context context) {
        this.surahs = surahs;
        this.context = context;
    }

    @Override
    public SurahViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alq_row_surah, parent, false);
        return new SurahViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SurahViewHolder holder, int position) {
        // Final because the click listener captures it.
        final SurahItem surah = surahs.get(position);
        holder.number.setText(String.valueOf(surah.id));
        holder.nameArabic.setText(surah.nameArabic);
        holder.nameTranslation.setText(surah.nameTranslation);
        // ayahNumber is the number of ayahs, shown as a plain count.
        holder.ayahCount.setText(String.valueOf(surah.ayahNumber));
        // A new listener is set on each bind, so a recycled row reports the surah it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still takes effect.
                if (clickListener != null) {
                    clickListener.onSurahClick(context, surah);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return surahs.size();
    }
}
