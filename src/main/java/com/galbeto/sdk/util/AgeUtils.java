package com.galbeto.sdk.util;

import android.content.Context;

/**
 * Screen measures.
 */
public final class AgeUtils {

    private AgeUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
