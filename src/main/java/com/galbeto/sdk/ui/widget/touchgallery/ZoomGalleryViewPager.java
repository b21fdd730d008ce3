/*
 * A view pager for the zoomable photo gallery, built from layout XML attributes.
 */
package com.galbeto.sdk.ui.widget.touchgallery;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of a photo gallery.
 */
public class ZoomGalleryViewPager extends ViewPager {

    public ZoomGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
