package com.galbeto.sdk.module.profile.bdu.widgets;

import com.galbeto.sdk.ui.widget.ActionCallback;

/**
 * Pulling the photos down collapses the profile, as its back button does.
 */
class PagerActionCallback implements ActionCallback {

    final ProfileViewBDU view;

    PagerActionCallback(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void perform() {
        view.fragment.onAction();
    }
}
