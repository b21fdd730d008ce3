/*
 * Handles the skip button: sends a click event under the bottom menu skip category, then calls
 * skip on the application's like-or-not manager, with tracking sent first.
 */
package com.galbeto.sdk.ui.fragment;

import android.view.View;

import com.galbeto.sdk.model.GATracking;

class SkipButtonClickListener implements View.OnClickListener {
    final LikeOrNotActions actions;

    SkipButtonClickListener(final LikeOrNotActions actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(View v) {
        actions.application
                .getTrackingManager()
                .trackEvent(GATracking.Category.BOTTOM_MENU_SKIP_PROFILE,
                        GATracking.Action.CLICK,
                        GATracking.Label.SKIP_BUTTON);
        actions.application.getLikeOrNotManager().skip();
    }
}
