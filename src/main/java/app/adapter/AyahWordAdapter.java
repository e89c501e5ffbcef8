/*
 * Binds each AyahItem of one surah to a row inflated from alq_row_ayah_word, filling the number,
 * Arabic text and translation and building the word strip again on every bind. The list, context
 * and surah id come in through the constructor and are read at bind time. A tap puts surah_id and
 * verse_id into a TafsirFragment and hands it to the hosting MainActivity's show().
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.TafsirFragment;
import app.model.AyahItem;
import app.model.WordItem;

import com.zensarix.muslimstar.R;
import com.zensarix.muslimstar.alq_activity.MainActivity;

import java.util.ArrayList;

/**
 * A row an ayah: its number, Arabic text and translation, then each word with its own
 * translation. A tap opens the tafsir of that ayah.
 */
public class AyahWordAdapter extends RecyclerView.Adapter<AyahWordAdapter.AyahViewHolder> {
    /**
     * Read on every bind and in getItemCount, so changes to this list only show after the adapter
     * is notified.
     */
    public ArrayList<AyahItem> ayahs;
    public Context context;
    /**
     * Sent with every tafsir request, because an AyahItem carries only its verse number.
     */
    public long surahId;

    public static class AyahViewHolder extends RecyclerView.ViewHolder {
        public TextView number, arabic, translation;
        public LinearLayout words;

        public AyahViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.ayah_number);
            arabic = itemView.findViewById(R.id.ayah_arabic);
            translation = itemView.findViewById(R.id.ayah_translation);
            words = itemView.findViewById(R.id.ayah_words);
        }
    }

    public AyahWordAdapter(ArrayList<AyahItem> ayahs, Context context, long surahId) {
        this.ayahs = ayahs;
        this.context = context;
        this.surahId = surahId;
    }

    @Override
    public AyahViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alq_row_ayah_word, parent, false);
        return new AyahViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AyahViewHolder holder, int position) {
        // Final because the click listener below captures it to pick the verse.
        final AyahItem ayah = ayahs.get(position);
        holder.number.setText(String.valueOf(ayah.verseId));
        holder.arabic.setText(ayah.arabic);
        holder.translation.setText(ayah.translation);
        // Holders are recycled, so without this the words of the ayah bound before would stay in
        // the strip.
        holder.words.removeAllViews();
        for (WordItem word : ayah.words) {
            TextView wordView = new TextView(holder.words.getContext());
            // Each word shows its Arabic on one line and its translation on the next.
            wordView.setText(word.wordArabic + "\n" + word.translation);
            // Padding is in pixels, not dp, so the gap shrinks on denser screens.
            wordView.setPadding(12, 0, 12, 0);
            holder.words.addView(wordView);
        }
        // A new listener replaces the old one on each bind, so a recycled row never opens the ayah
        // it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be a MainActivity, or the cast at tap time throws
                // ClassCastException.
                Bundle args = new Bundle();
                args.putLong("surah_id", surahId);
                args.putLong("verse_id", ayah.verseId);
                TafsirFragment fragment = new TafsirFragment();
                fragment.setArguments(args);
                ((MainActivity) context).show(fragment);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ayahs.size();
    }
}
