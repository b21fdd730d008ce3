/*
 * Click handler that asks the own-profile fragment's host activity to open its add-media screen.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.view.View;

class AddPhotoClickListener implements View.OnClickListener {
    final OwnProfileFragment fragment;

    AddPhotoClickListener(OwnProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getHostActivity().showAddMediaScreen();
    }
}
