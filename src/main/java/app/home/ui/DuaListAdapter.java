/*
 * Displays a list of duas in a RecyclerView. Each row shows the dua's text and gets a click
 * listener that opens the detail screen.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.model.DuaItem;

import com.zensarix.muslimstar.R;

import java.util.List;

public class DuaListAdapter extends RecyclerView.Adapter {

    /**
     * The list is used by reference, so changes to it need a matching notify call on the adapter.
     */
    public List<DuaItem> duas;

    public DuaListAdapter(List<DuaItem> duas, Context context) {
        this.duas = duas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dua_categorie_by_id, parent, false);
        return new DuaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast works because onCreateViewHolder only ever returns a DuaViewHolder.
        DuaViewHolder viewHolder = (DuaViewHolder) holder;
        // position is always between 0 and getItemCount() - 1, because the RecyclerView passes it
        // that way.
        DuaItem dua = duas.get(position);
        viewHolder.text.setText(dua.text);
        // Appliquer un ecoutteur : listener
        viewHolder.itemView.setOnClickListener(new DuaClickListener(this, viewHolder, dua));
    }

    @Override
    public int getItemCount() {
        return duas.size();
    }

    /**
     * This is an inner class, so each holder refers back to its adapter instance.
     */
    public class DuaViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView text;

        public DuaViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_dua_categorie);
            text = itemView.findViewById(R.id.txt_dua);
        }
    }

}
