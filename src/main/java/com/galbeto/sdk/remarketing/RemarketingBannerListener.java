package com.galbeto.sdk.remarketing;

import tn.network.core.models.data.RemarketingBanner;

/**
 * Told when an ad banner is ready to show.
 */
public interface RemarketingBannerListener {
    void onBannerLoaded(RemarketingBanner banner);
}
