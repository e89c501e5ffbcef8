package app.home.model;

import android.graphics.drawable.Drawable;

/**
 * One tile of the home grid.
 */
public class CategoryItem {
    public String title;
    public Drawable image;
}
