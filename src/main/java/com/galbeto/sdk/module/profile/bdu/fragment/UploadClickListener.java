/*
 * Uploads the media currently selected in the gallery list. Videos go to the video upload manager
 * as a URI string, and anything else goes to the photo upload manager as a Uri. A selection must
 * exist when the button is tapped.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.view.View;

import com.galbeto.sdk.model.RecentMedia;

class UploadClickListener implements View.OnClickListener {
    final OwnProfileGalleryFragment fragment;

    UploadClickListener(OwnProfileGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.galleryList.getSelectedMedia().getMediaType() == RecentMedia.MediaType.VIDEO) {
            fragment.getApp().getVideoUploadManager().upload(fragment.galleryList.getSelectedMedia().getUri().toString());
        } else {
            fragment.getApp().getPhotoUploadManager().upload(fragment.galleryList.getSelectedMedia().getUri(), true);
        }

        // After starting the upload, it resets the selection to -1 and removes the button, then
        // goes back.
        fragment.galleryList.setSelectedPosition(-1);
        fragment.uploadButton.setVisibility(View.GONE);
        fragment.getActivity().onBackPressed();
    }
}
