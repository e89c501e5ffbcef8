/*
 * Opens the dua detail screen when a list row is tapped. The text shown in that row is passed
 * along as an extra.
 */
package app.home.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.home.model.DuaItem;

import com.zensarix.muslimstar.activity.ShowDuaActivity;

public class DuaClickListener implements View.OnClickListener {

    public final DuaListAdapter.DuaViewHolder holder;
    public final DuaItem dua;

    public DuaClickListener(DuaListAdapter duaListAdapter, DuaListAdapter.DuaViewHolder holder, DuaItem dua) {
        this.holder = holder;
        this.dua = dua;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), ShowDuaActivity.class);
        // The text is read from the row's view, not from the dua field. The id extra is always 0.
        intent.putExtra("dua", holder.text.getText());
        intent.putExtra("id", 0);
        Log.e("dua_id", String.valueOf(0));
        view.getContext().startActivity(intent);
    }
}
