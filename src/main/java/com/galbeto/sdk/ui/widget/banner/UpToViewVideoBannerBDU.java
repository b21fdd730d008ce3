package com.galbeto.sdk.ui.widget.banner;

import android.content.Context;

/**
 * The video banner of the new design.
 */
public class UpToViewVideoBannerBDU extends UpToViewVideoBanner {

    public UpToViewVideoBannerBDU(Context context) {
        super(context);
    }
}
