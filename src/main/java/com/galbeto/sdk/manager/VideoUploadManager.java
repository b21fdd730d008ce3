package com.galbeto.sdk.manager;

import android.net.Uri;

import com.galbeto.sdk.DatingApplication;

import tn.phoenix.api.actions.UploadVideoAction;

/**
 * Uploads a video of the device to the own profile; the own profile is reloaded once it is stored.
 */
public class VideoUploadManager {

    private final DatingApplication application;

    public VideoUploadManager(DatingApplication application) {
        this.application = application;
        application.getNetworkManager().register(this);
    }

    public void upload(String uri) {
        application.getNetworkManager().execute(new UploadVideoAction(PhotoUploadManager.read(application, Uri.parse(uri))));
    }

    public void onServerAction(UploadVideoAction action) {
        if (action.isSuccess()) {
            application.getProfileManager().requestOwnProfile();
        }
    }
}
