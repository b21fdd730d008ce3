/*
 * Forwards a click on the profile's back button to the hosting activity's back handling, as the
 * system back key would.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final UserProfileFragment fragment;

    BackButtonListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
