package com.galbeto.sdk.remarketing;

import android.text.TextUtils;

import tn.network.core.models.data.RemarketingBanner;

/**
 * Stand-in for the ad service: its one banner is a picture on the stand-in server.
 */
public class RemarketingManager {

    private final RemarketingBanner banner = new RemarketingBanner("photos/banner.png");

    public RemarketingBanner getBanner() {
        return banner;
    }

    public boolean isBannerAvailable(RemarketingBanner banner) {
        return banner != null && !TextUtils.isEmpty(banner.getRaw().getUrl());
    }

    public void showBanner(BannerImageView view, RemarketingBanner banner) {
        view.setBanner(banner);
    }
}
