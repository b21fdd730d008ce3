/*
 * Handles the like button: sends a click event under the bottom menu like category, then tells the
 * application's like-or-not manager to like, with tracking sent first.
 */
package com.galbeto.sdk.ui.fragment;

import android.view.View;

import com.galbeto.sdk.model.GATracking;

class LikeButtonClickListener implements View.OnClickListener {
    final LikeOrNotActions actions;

    LikeButtonClickListener(final LikeOrNotActions actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(final View v) {
        actions.application
                .getTrackingManager()
                .trackEvent(GATracking.Category.BOTTOM_MENU_LIKE,
                        GATracking.Action.CLICK,
                        GATracking.Label.LIKE_BUTTON);
        actions.application.getLikeOrNotManager().like();
    }
}
