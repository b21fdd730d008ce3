package com.galbeto.sdk.remarketing;

import android.text.TextUtils;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.StringIds;

import tn.network.core.models.data.RemarketingBanner;

/**
 * Stand-in for the ad banners: one banner, an image on the server, for every placement.
 */
public class RemarketingManager {

    public enum RemarketingPlacement {
        PROFILE
    }

    private final DatingApplication application;

    public RemarketingManager(DatingApplication application) {
        this.application = application;
    }

    public boolean isPlacementEnabled(RemarketingPlacement placement) {
        return true;
    }

    public boolean isBannerAvailable(RemarketingPlacement placement) {
        return true;
    }

    public void requestBanner(RemarketingBannerListener listener, RemarketingPlacement placement) {
        listener.onBannerLoaded(getBanner());
    }

    public RemarketingBanner getBanner() {
        return new RemarketingBanner(application.getString(StringIds.server_url) + "media/banner.png");
    }

    public boolean isBannerAvailable(RemarketingBanner banner) {
        return banner != null && !TextUtils.isEmpty(banner.getUrl());
    }

    public void showBanner(BannerImageView view, RemarketingBanner banner) {
        view.setBanner(banner);
    }
}
