package com.galbeto.sdk.module.profile.bdu.widgets;

import android.support.v4.widget.NestedScrollView;

import com.galbeto.sdk.DimenIds;

/**
 * Darkens the photo pager as the info section scrolls over it; photos page only at the top.
 */
class ProfileScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    final ProfileViewBDU view;

    ProfileScrollChangeListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float height = v.getResources().getDimensionPixelSize(DimenIds.UserProfile_VerticalPager_Height);
        view.darkenView.setAlpha(Math.min(scrollY / height, 1));
        view.photoPager.setEnabled(scrollY == 0);
    }
}
