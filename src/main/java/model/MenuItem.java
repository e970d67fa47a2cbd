package model;

/**
 * One entry of the player's menu: its icon and its label.
 */
public class MenuItem {
    public final int drawable;
    public final String title;

    public MenuItem(int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }
}
