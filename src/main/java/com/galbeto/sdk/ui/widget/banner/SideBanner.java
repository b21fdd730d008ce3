package com.galbeto.sdk.ui.widget.banner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner at the bottom of the side menu.
 */
public class SideBanner extends FrameLayout {

    public SideBanner(Context context) {
        super(context);
    }
}
