/*
 * Hands a picked photo's URI to the application's photo upload manager, with the fromGallery flag
 * false.
 */
package com.galbeto.sdk.manager;

import android.net.Uri;

import com.galbeto.sdk.DatingApplication;

/**
 * Uploads the user's photos to the server.
 */
public class PhotoManager {

    private final DatingApplication application;

    public PhotoManager(DatingApplication application) {
        this.application = application;
    }

    public void processPhoto(Uri photoUri) {
        application.getPhotoUploadManager().upload(photoUri, false);
    }
}
