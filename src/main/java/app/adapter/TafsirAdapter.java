/*
 * Shows a list of tafsir entries in a RecyclerView, one WebView row per entry. The holder looks up
 * the WebView once in each inflated row. onBindViewHolder wraps the entry's text in an HTML page
 * and loads it. The list passed to the constructor is kept by reference and read at every bind and
 * count.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TafsirItem;

import com.zensarix.muslimstar.R;

import java.util.ArrayList;

public class TafsirAdapter extends RecyclerView.Adapter<TafsirAdapter.WebViewHolder> {
    public ArrayList<TafsirItem> tafsirs;

    public static class WebViewHolder extends RecyclerView.ViewHolder {

        public WebView webView;

        public WebViewHolder(View itemView) {
            super(itemView);
            this.webView = itemView.findViewById(R.id.tafsirTextWebView);
        }
    }

    public TafsirAdapter(Context context, ArrayList<TafsirItem> tafsirs) {
        this.tafsirs = tafsirs;
    }

    @Override
    public TafsirAdapter.WebViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.alq_row_tafsir, viewGroup, false);
        return new TafsirAdapter.WebViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WebViewHolder viewHolder, int position) {
        //bind data
        TafsirItem tafsirItem = tafsirs.get(position);

        // The entry's text goes into the body as is, so any HTML markup in it is rendered. The
        // style block takes its font from the amiri.ttf asset.
        String html = "<html><head> <style type='text/css'>@font-face {font-family: MyFont;src: url('file:///android_asset/amiri.ttf')}body {font-family: MyFont;font-size: medium;text-align: justify;}</style></head><body>" + tafsirItem.text + "</body></html>";
        // The android_asset base URL lets the page's file URL for the font resolve.
        viewHolder.webView.loadDataWithBaseURL("file:///android_asset/", html,"text/html","utf-8", null);
        // A transparent background lets the row's own background show behind the page.
        viewHolder.webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return tafsirs.size();
    }


}
