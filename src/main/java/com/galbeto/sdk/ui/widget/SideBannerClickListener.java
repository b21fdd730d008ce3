/*
 * Handles a tap on the side banner by posting a profile-header click event on the event bus, then
 * having the fragment mediator show the user's own profile.
 */
package com.galbeto.sdk.ui.widget;

import android.view.View;

import com.galbeto.sdk.events.BusEventProfileHeaderClick;

class SideBannerClickListener implements View.OnClickListener {
    final SideBannerBDU banner;

    SideBannerClickListener(SideBannerBDU banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        this.banner.application.getEventBus().post(new BusEventProfileHeaderClick());
        this.banner.application.getFragmentMediator().showMyProfile();
    }
}
