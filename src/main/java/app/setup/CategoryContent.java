package app.setup;

import java.util.List;

/**
 * One category's wallpaper text: titles and descriptions picked by screen number, a label and a
 * comma-separated keyword string.
 */
public final class CategoryContent {
    public final List titles;
    public final List descriptions;
    public final String category;
    public final String tags;

    public CategoryContent(List titles, List descriptions, String category, String tags) {
        this.titles = titles;
        this.descriptions = descriptions;
        this.category = category;
        this.tags = tags;
    }
}
