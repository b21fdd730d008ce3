package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

/**
 * The back button of the expanded profile asks to collapse it.
 */
class BackButtonClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    BackButtonClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.fragment.onAction();
    }
}
