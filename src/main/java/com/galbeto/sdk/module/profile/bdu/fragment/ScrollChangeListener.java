/*
 * Reacts to scrolling of the profile's info section by fading a dark overlay over the photo pager
 * and locking the pager away from the top.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.support.v4.widget.NestedScrollView;

import com.galbeto.sdk.DimenIds;

class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    final UserProfileFragment fragment;

    ScrollChangeListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Darken the photo pager while it scrolls out of view
        float height = fragment.getDatingApplication().getResources().getDimensionPixelSize(DimenIds.UserProfile_VerticalPager_Height);
        // Height is a float, so the division isn't integer: height 600 px and scrollY 150 give
        // alpha 0.25. Past the height, the last alpha set stays.
        if (scrollY < height) {
            fragment.darkenView.setAlpha(scrollY / height);
        }

        // Any scroll away from the top disables the pager, and returning to zero enables it again.
        fragment.photoPager.setEnabled(scrollY == 0);
    }
}
