package tn.phoenix.api.actions;

import tn.network.core.models.data.Video;

/**
 * Uploads a video (its bytes in Base64) to the signed-in user's profile.
 */
public class UploadVideoAction extends ServerAction<Video> {

    private final String data;

    public UploadVideoAction(String data) {
        this.data = data;
    }
}
