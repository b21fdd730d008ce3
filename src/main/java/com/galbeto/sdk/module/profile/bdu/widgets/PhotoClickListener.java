package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

/**
 * A tap on a photo shows the profile's next photo.
 */
class PhotoClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    PhotoClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.photoPager.setCurrentItem(view.photoPager.getCurrentItem() + 1);
    }
}
