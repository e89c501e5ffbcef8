// Small replacement for the RecyclerViewFastScroller library, whose served build takes the old
// support library's RecyclerView: a handle that follows the list's scroll position and, dragged,
// scrolls the list to the same share of its length.
package xyz.danoz.recyclerviewfastscroller.vertical;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerViewFastScroller extends FrameLayout {

    public final View handle;
    public RecyclerView recyclerView;

    public VerticalRecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The handle here is always dark grey and 48 dp tall, and attrs go only to FrameLayout,
        // unlike the library, which reads the bar's and handle's colours from its own XML
        // attributes.
        handle = new View(context);
        handle.setBackgroundColor(Color.DKGRAY);
        addView(handle, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(48 * getResources().getDisplayMetrics().density)));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
                float share = range > 0 ? (float) list.computeVerticalScrollOffset() / range : 0;
                handle.setTranslationY(share * (getHeight() - handle.getHeight()));
            }
        };
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float share = Math.max(0, Math.min(1, event.getY() / getHeight()));
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        recyclerView.scrollBy(0, Math.round(share * range) - recyclerView.computeVerticalScrollOffset());
        return true;
    }
}
