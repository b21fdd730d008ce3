/*
 * Reads flags from the app's boolean resources on every call instead of caching them;
 * isOverlayRequired looks up overlay_required.
 */
package com.galbeto.sdk.model;

import android.content.Context;

import com.galbeto.sdk.BoolIds;

/**
 * The app's settings, read from its resources.
 */
public class Settings {

    private final Context context;

    public Settings(Context context) {
        this.context = context;
    }

    public boolean isOverlayRequired() {
        return context.getResources().getBoolean(BoolIds.overlay_required);
    }
}
