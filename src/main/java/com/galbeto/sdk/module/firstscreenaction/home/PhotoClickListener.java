/*
 * Click handler for the home toolbar's user photo; every click opens the current user's own
 * profile.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
    final BduHomeFragment fragment;

    PhotoClickListener(BduHomeFragment bduHomeFragment) {
        fragment = bduHomeFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getApp().getNavigationManager().showOwnProfile();
    }
}
