package app.home.model;

/**
 * One dua: its full text and the category it belongs to.
 */
public class DuaItem {
    public String text;
    public int categoryId;

    public DuaItem() {
    }

    public DuaItem(String text, int categoryId) {
        this.text = text;
        this.categoryId = categoryId;
    }
}
