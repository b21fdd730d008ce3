package com.galbeto.sdk.module.profile.bdu.widgets;

import android.support.v4.widget.NestedScrollView;

import com.galbeto.sdk.DimenIds;

/**
 * Darkens the photos as the info scrolls over them; the photos page only at the top.
 */
class ProfileScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    final ProfileViewBDU view;

    ProfileScrollChangeListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float height = view.getResources().getDimensionPixelSize(DimenIds.UserProfile_VerticalPager_Height);
        if (scrollY < height) {
            view.darkenView.setAlpha(scrollY / height);
        }
        view.photoPager.setEnabled(scrollY == 0);
    }
}
