/*
 * On each click, calls takePicture on the fragment's previewView field, so the fragment must set
 * that field before a tap.
 */
package com.galbeto.sdk.module.capture;

import android.view.View;

/**
 * Takes the photo shown in the preview.
 */
class CaptureAvatarClickListener implements View.OnClickListener {

    final CapturePhotoFragment fragment;

    CaptureAvatarClickListener(CapturePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.previewView.takePicture();
    }
}
