package com.galbeto.sdk.events;

/**
 * The navigation should be shown (true) or hidden (false).
 */
public class ChangeNavigationVisibilityEvent {

    private final boolean visible;

    public ChangeNavigationVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
