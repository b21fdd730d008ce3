package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import tn.network.core.models.data.Media;

/**
 * Opens the media viewer at the tapped photo, whose page holds its media in the tag.
 */
class PhotoClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    PhotoClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.application.getFragmentMediator().showMedia(view.profile, ((Media) v.getTag()).getId());
    }
}
