/*
 * Reuses SideBannerBDU unchanged; the constructor only passes the context to it, so both banners
 * behave the same.
 */
package com.galbeto.sdk.module.banners.sidebanner.bn;

import android.content.Context;

import com.galbeto.sdk.ui.widget.SideBannerBDU;

/**
 * The template's side banner.
 */
public class SideBannerBN extends SideBannerBDU {

    public SideBannerBN(Context context) {
        super(context);
    }
}
