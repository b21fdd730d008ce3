package com.galbeto.sdk.remarketing;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;

import com.galbeto.sdk.util.ImageLoader;

import tn.network.core.models.data.RemarketingBanner;

/**
 * Shows an ad banner's picture.
 */
public class BannerImageView extends AppCompatImageView {

    public BannerImageView(Context context) {
        super(context);
    }

    public void resetBanner() {
        setTag(null);
        setImageDrawable(null);
    }

    public void setBanner(RemarketingBanner banner) {
        ImageLoader.load(this, banner.getRaw().getUrl());
    }
}
