/*
 * Click handler that passes the press to the gallery fragment's activity as a back press, using
 * the activity's normal back handling.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final OwnProfileGalleryFragment fragment;

    BackClickListener(OwnProfileGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
