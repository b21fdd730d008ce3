package com.galbeto.sdk.module.widget;

import android.net.Uri;

/**
 * Told how a photo capture ended.
 */
public interface PhotoCaptureCallback {

    void onPhotoSelected(Uri photoUri);

    void onCameraUnavailable();

    void onSaveFailed();
}
