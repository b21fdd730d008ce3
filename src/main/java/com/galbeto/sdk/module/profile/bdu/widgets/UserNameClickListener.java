package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

/**
 * The name line is the profile button: its tap goes to the view's listener.
 */
class UserNameClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    UserNameClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.fragment.onAction();
    }
}
