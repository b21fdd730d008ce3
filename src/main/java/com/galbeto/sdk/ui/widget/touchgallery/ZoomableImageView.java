package com.galbeto.sdk.ui.widget.touchgallery;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;

/**
 * An image that can be scaled; resetZoom shows it whole again.
 */
public class ZoomableImageView extends AppCompatImageView {

    public ZoomableImageView(Context context) {
        super(context);
    }

    public void resetZoom() {
        setScaleX(1f);
        setScaleY(1f);
    }
}
