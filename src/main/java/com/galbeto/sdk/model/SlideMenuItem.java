/*
 * Holds one side-menu row: type and icon are fixed at construction, while title and counter can be
 * changed later through their setters.
 */
package com.galbeto.sdk.model;

/**
 * One row of a side menu: its key, title, icon and counter.
 */
public class SlideMenuItem {

    private final String type;
    private String title;
    private final int icon;
    /**
     * Starts at 0, Java's value for an unset int field, until setCounter is called.
     */
    private int counter;

    public SlideMenuItem(String type, String title, int icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
