package model;

/**
 * The text shown on a wallpaper screen's info panel.
 */
public final class ScreenContent {
    public final String title;
    public final String description;
    public final String category;
    public final String tags;

    public ScreenContent(String title, String description, String category, String tags) {
        this.title = title;
        this.description = description;
        this.category = category;
        this.tags = tags;
    }
}
