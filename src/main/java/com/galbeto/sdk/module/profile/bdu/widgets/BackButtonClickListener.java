package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

/**
 * The back button acts as the activity's back, which collapses the profile.
 */
class BackButtonClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    BackButtonClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.activity.onBackPressed();
    }
}
