/*
 * Builds the home grid's tiles from two parallel resource arrays, pairing the title at each index
 * with the drawable at the same index. The drawable array must have an entry for every title.
 */
package app.home.main.store;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import app.home.model.CategoryItem;

import com.zensarix.muslimstar.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryLoader {

    /**
     * The categories in the order that HomeMenuAdapter's click switch follows: prayer times, Quran,
     * qibla, duas.
     */
    public static List<CategoryItem> load(Context context) {
        Resources resources = context.getResources();
        String[] titles = resources.getStringArray(R.array.category_titles);
        TypedArray images = resources.obtainTypedArray(R.array.category_images);
        List<CategoryItem> items = new ArrayList<>();
        // The number of titles sets the number of tiles; drawables beyond it are ignored.
        for (int i = 0; i < titles.length; i++) {
            CategoryItem item = new CategoryItem();
            item.title = titles[i];
            item.image = images.getDrawable(i);
            items.add(item);
        }
        // The drawables are already fetched, so the TypedArray can be released here.
        images.recycle();
        return items;
    }
}
