/*
 * Receives the camera preview's capture outcomes: a photo URI is handed to the app's photo manager
 * before moving on. Camera or save failures move on to the main screen and then show a short toast
 * naming the problem.
 */
package com.galbeto.sdk.module.capture;

import android.net.Uri;
import android.widget.Toast;

import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.module.widget.PhotoCaptureCallback;

class PhotoCaptureListener implements PhotoCaptureCallback {
    final CapturePhotoFragment fragment;

    PhotoCaptureListener(CapturePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhotoSelected(Uri photoUri) {
        fragment.getApp().getPhotoManager().processPhoto(photoUri);
        fragment.openMainScreen();
    }

    @Override
    public void onCameraUnavailable() {
        fragment.openMainScreen();
        Toast.makeText(fragment.getContext(), StringIds.cant_access_camera, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveFailed() {
        fragment.openMainScreen();
        Toast.makeText(fragment.getContext(), StringIds.failed_to_save_temporary_photo, Toast.LENGTH_SHORT).show();
    }
}
