/*
 * Action callback that the fragment hands to its photo pager; when the pager performs it, the
 * hosting activity's back handling runs.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import com.galbeto.sdk.ui.widget.ActionCallback;

class BackPressedListener implements ActionCallback {
    final UserProfileFragment fragment;

    BackPressedListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void perform() {
        fragment.getActivity().onBackPressed();
    }
}
