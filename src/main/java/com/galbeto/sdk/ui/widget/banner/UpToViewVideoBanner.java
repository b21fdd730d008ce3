package com.galbeto.sdk.ui.widget.banner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The banner over the videos a user must pay to watch.
 */
public class UpToViewVideoBanner extends FrameLayout {

    public UpToViewVideoBanner(Context context) {
        super(context);
    }
}
