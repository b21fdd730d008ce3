/*
 * Receives a requested banner; RemarketingManager.requestBanner calls it before returning.
 */
package com.galbeto.sdk.remarketing;

import tn.network.core.models.data.RemarketingBanner;

public interface RemarketingBannerListener {
    void onBannerLoaded(RemarketingBanner banner);
}
