package com.galbeto.sdk.manager;

import android.view.View;

import java.util.List;

/**
 * Overlay views a tap on a photo hides, and the next tap shows again.
 */
public class HiddenViewsManager {

    /** Hides the views, or shows them again when they are hidden. */
    public void register(List<View> views) {
        for (View view : views) {
            view.setVisibility(view.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** Shows the views again, for the screen that leaves. */
    public void unregister(List<View> views) {
        if (views != null) {
            for (View view : views) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
