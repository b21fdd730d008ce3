/*
 * Reads a content URI fully into memory, Base64-encodes it without line breaks and sends it in an
 * UploadPhotoAction. Registered with the network manager, it gets the result in onServerAction,
 * which on success asks the profile manager to reload the own profile.
 */
package com.galbeto.sdk.manager;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.galbeto.sdk.DatingApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tn.phoenix.api.actions.UploadPhotoAction;

/**
 * Uploads a photo of the device to the own profile; the own profile is reloaded once it is stored.
 */
public class PhotoUploadManager {

    private final DatingApplication application;

    public PhotoUploadManager(DatingApplication application) {
        this.application = application;
        application.getNetworkManager().register(this);
    }

    public void upload(Uri uri, boolean fromGallery) {
        application.getNetworkManager().execute(new UploadPhotoAction(read(application, uri)));
    }

    /**
     * Package-level so the video upload manager can reuse it. Any IOException or RuntimeException,
     * such as a stream that can't be opened, yields null, and upload sends that null.
     */
    static String read(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Appends 8192-byte chunks; read returns -1 at the end of the stream, which ends the
            // loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public void onServerAction(UploadPhotoAction action) {
        if (action.isSuccess()) {
            application.getProfileManager().requestOwnProfile();
        }
    }
}
