package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

/**
 * A tap on the collapsed "login, age" line asks to expand the profile.
 */
class UserNameClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    UserNameClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.fragment.onProfileButtonClick();
    }
}
