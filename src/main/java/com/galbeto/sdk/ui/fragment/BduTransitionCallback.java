/*
 * Handles the profile button on a BDU card. Reads the toolbar height and the top card's vertical
 * photo pager height, then shows the user actions section, its container and its buttons and
 * animates it in. It marks the profile expanded, stops card touch, sends two tracking events and
 * hides the hint buttons.
 */
package com.galbeto.sdk.ui.fragment;

import android.view.View;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.module.profile.bdu.widgets.ProfileViewListener;
import com.galbeto.sdk.ui.activity.MainActivity;

class BduTransitionCallback implements ProfileViewListener {
    final LikeOrNotFragmentBDU fragment;

    BduTransitionCallback(LikeOrNotFragmentBDU fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProfileButtonClick() {
        // Heights are read at click time, so both views must already be laid out; the cast fails
        // if the activity is not a MainActivity.
        fragment.toolbarHeight = ((MainActivity) fragment.getActivity())
                .getToolbar()
                .getHeight();
        View cardView = fragment.cardStackView.getTopView();
        fragment.cardStackHeight = cardView
                .findViewById(ViewIds.vertical_photo_pager).getHeight();
        fragment.searchUserActionsSection
                .setVisibility(View.VISIBLE);
        fragment.searchUserActionsSection.container
                .setVisibility(View.VISIBLE);
        fragment.searchUserActionsSection.buttonsLayout
                .setVisibility(View.VISIBLE);
        fragment.searchUserActionsSection.animateShow();
        fragment.profileExpanded = true;
        // The card stack ignores touches from here on while the profile section is shown.
        fragment.cardStackView.setTouchEnabled(false);
        fragment.getApplication().getTrackingManager().trackEvent(
                GATracking.Category.USER_PROFILE,
                GATracking.Action.CLICK,
                GATracking.Label.LIKE_OR_NOT_PROFILE_BUTTON);
        fragment.getApplication().getTrackingManager()
                .trackCustomEvent(GATracking.CustomEvent.LIKEORNOT_CLICK_PROFILEINFO_OK);
        fragment.setButtonsVisible(false);
    }
}
