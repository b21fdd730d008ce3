/*
 * An image view for a remarketing banner: setting a banner makes the view visible and hands the
 * banner's URL to ImageLoader, while resetting only clears the drawable and leaves visibility as
 * it was.
 */
package com.galbeto.sdk.remarketing;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.galbeto.sdk.util.ImageLoader;

import tn.network.core.models.data.RemarketingBanner;

public class BannerImageView extends AppCompatImageView {

    public BannerImageView(Context context) {
        super(context);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetBanner() {
        setImageDrawable(null);
    }

    public void setBanner(RemarketingBanner banner) {
        setVisibility(VISIBLE);
        ImageLoader.load(this, banner.getUrl());
    }
}
