/*
 * Shows the home menu categories as a grid or list. Each tile opens a screen chosen by its
 * position. Taps go through the listener field, which must be an AccueilCallback, because the
 * adapter uses its activity to start the target screen.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.AccueilCallback;

import app.home.model.CategoryItem;

import com.zensarix.muslimstar.CompActivity;
import com.zensarix.muslimstar.R;
import com.zensarix.muslimstar.activity.ActivityDoua;
import com.zensarix.muslimstar.activity.ActivityPray;
import com.zensarix.muslimstar.alq_activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface MenuClickListener {
    }

    /**
     * When this is null, taps do nothing. Any other type than AccueilCallback fails at the cast
     * when a tile is tapped.
     */
    public MenuClickListener listener;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    public List<CategoryItem> items = new ArrayList<>();

    public HomeMenuAdapter(Context context, List<CategoryItem> items) {
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_categorie_acceuil, parent, false);

        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MenuViewHolder) {
            MenuViewHolder viewHolder = (MenuViewHolder) holder;
            CategoryItem category = items.get(position);
            viewHolder.title.setText(category.title);
            viewHolder.icon.setImageDrawable(category.image);
            // Only the lyt_parent view reacts to taps, not necessarily the whole item view.
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        AccueilCallback callback = (AccueilCallback) listener;
                        Intent intent;
                        // The screen depends on position, not on the category item: 0 opens
                        // prayer, 1 opens MainActivity, 2 opens the compass, and 3 opens the duas.
                        // Position 4, for example, returns without launching anything.
                        switch (position) {
                            case 1:
                                intent = new Intent(callback.activity, MainActivity.class);
                                break;
                            case 0:
                                intent = new Intent(callback.activity, ActivityPray.class);
                                break;
                            case 3:
                                intent = new Intent(callback.activity, ActivityDoua.class);
                                break;
                            case 2:
                                intent = new Intent(callback.activity, CompActivity.class);
                                break;
                            default:
                                return;
                        }
                        callback.activity.startActivity(intent);
                    }
                }
            });

        }
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public ImageView icon;
        public TextView title;

        public MenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            container = itemView.findViewById(R.id.lyt_parent);
        }
    }
}
