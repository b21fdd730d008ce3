/*
 * Opens the media viewer when a photo in the profile pager is tapped, starting at the item whose
 * id the tapped view carries in its tag.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.view.View;

import tn.network.core.models.data.Media;

class PhotoClickListener implements View.OnClickListener {
    final UserProfileFragment fragment;

    PhotoClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A profile with neither photos nor videos makes the tap do nothing; otherwise the view's
        // tag must hold a Media, or the cast throws.
        if (fragment.profile.hasVideos() || fragment.profile.hasPhotos()) {
            fragment.getDatingApplication().getFragmentMediator().showMedia(fragment.profile, ((Media) v.getTag()).getId());
        }
    }
}
