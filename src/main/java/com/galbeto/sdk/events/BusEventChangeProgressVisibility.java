/*
 * Built only through show and hide, since the constructor is private. It carries the asking
 * screen's tag and the wanted visibility, both fixed once built, so receivers can compare the tag.
 */
package com.galbeto.sdk.events;

/**
 * A screen (tag) asks for the progress indicator to be shown or hidden.
 */
public class BusEventChangeProgressVisibility {

    private final String tag;
    private final boolean visible;

    private BusEventChangeProgressVisibility(String tag, boolean visible) {
        this.tag = tag;
        this.visible = visible;
    }

    public static BusEventChangeProgressVisibility show(String tag) {
        return new BusEventChangeProgressVisibility(tag, true);
    }

    public static BusEventChangeProgressVisibility hide(String tag) {
        return new BusEventChangeProgressVisibility(tag, false);
    }

    public String getTag() {
        return tag;
    }

    public boolean isVisible() {
        return visible;
    }
}
