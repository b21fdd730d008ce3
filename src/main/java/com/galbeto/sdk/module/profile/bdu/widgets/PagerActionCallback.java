package com.galbeto.sdk.module.profile.bdu.widgets;

import com.galbeto.sdk.ui.widget.ActionCallback;

/**
 * The photo pager pulled down on its first photo acts as back, which collapses the profile.
 */
class PagerActionCallback implements ActionCallback {

    final ProfileViewBDU view;

    PagerActionCallback(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void perform() {
        view.activity.onBackPressed();
    }
}
