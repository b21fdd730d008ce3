/*
 * On a click, sends a user profile click event and a custom profile info event through the
 * tracking manager, then posts a ProfileOkEvent on the event bus; it changes no view state itself.
 */
package com.galbeto.sdk.ui.fragment;

import android.view.View;

import com.galbeto.sdk.events.likeornot.ProfileOkEvent;
import com.galbeto.sdk.model.GATracking;

class ProfileOkClickListener implements View.OnClickListener {
    final LikeOrNotActions actions;

    ProfileOkClickListener(final LikeOrNotActions actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(View v) {
        actions.application.getTrackingManager()
                .trackEvent(GATracking.Category.USER_PROFILE,
                        GATracking.Action.CLICK,
                        GATracking.Label.LIKE_OR_NOT_PROFILE_BUTTON);
        actions.application
                .getTrackingManager()
                .trackCustomEvent(GATracking.CustomEvent.LIKEORNOT_CLICK_PROFILEINFO_OK);
        actions.application.getEventBus().post(new ProfileOkEvent());
    }
}
