package com.galbeto.sdk.util;

import android.content.Context;

/**
 * Facts about the device's screen.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
