package com.galbeto.sdk.manager;

import android.content.res.Resources;
import android.view.View;

import com.galbeto.sdk.DimenIds;

/**
 * Fits a screen to the device: on a screen wider than content_max_width the content keeps to a
 * centred column of that width.
 */
public class LayoutAdjuster {

    public void adjust(View view) {
        Resources resources = view.getResources();
        int margin = (resources.getDisplayMetrics().widthPixels - resources.getDimensionPixelSize(DimenIds.content_max_width)) / 2;
        if (margin > 0) {
            view.setPadding(margin, view.getPaddingTop(), margin, view.getPaddingBottom());
        }
    }
}
