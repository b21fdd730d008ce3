package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ui.activity.MainActivity;

import tn.network.core.models.data.profile.Profile;

/**
 * A tap on the header's photo opens the media viewer on it; without photos, the gallery to add one.
 */
class HeaderPhotoClickListener implements View.OnClickListener {

    final ProfileHeaderBDU header;
    final Profile profile;
    final DatingApplication application;

    HeaderPhotoClickListener(ProfileHeaderBDU header, Profile profile, DatingApplication application) {
        this.header = header;
        this.profile = profile;
        this.application = application;
    }

    @Override
    public void onClick(View v) {
        if (profile.hasPhotos()) {
            application.getFragmentMediator().showMediaViewer(profile.getPhotos().get(0).getId());
        } else {
            ((MainActivity) header.getContext()).showAddMediaScreen();
        }
    }
}
