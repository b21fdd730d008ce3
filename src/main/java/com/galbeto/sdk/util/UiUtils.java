/*
 * View helpers for unregistering a layout listener and reading the status bar height.
 */
package com.galbeto.sdk.util;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View helpers.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system dimen is looked up by name; when it is missing the id is 0 and the height 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
