package tn.phoenix.api.actions;

import tn.network.core.models.data.Photo;

/**
 * Uploads a photo (its bytes in Base64) to the signed-in user's profile.
 */
public class UploadPhotoAction extends ServerAction<Photo> {

    private final String data;

    public UploadPhotoAction(String data) {
        this.data = data;
    }
}
