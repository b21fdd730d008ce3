package com.galbeto.sdk.manager;

import android.net.Uri;
import android.util.Base64;

import com.galbeto.sdk.DatingApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tn.phoenix.api.actions.UploadPhotoAction;

/**
 * Uploads the user's photos to the server.
 */
public class PhotoManager {

    private final DatingApplication application;

    public PhotoManager(DatingApplication application) {
        this.application = application;
    }

    /**
     * Reads the photo behind the Uri and uploads it; a photo that can't be read is dropped.
     */
    public void processPhoto(Uri photoUri) {
        try (InputStream in = application.getContentResolver().openInputStream(photoUri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            application.getNetworkManager().execute(new UploadPhotoAction(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)));
        } catch (IOException e) {
            // nothing to upload
        }
    }
}
