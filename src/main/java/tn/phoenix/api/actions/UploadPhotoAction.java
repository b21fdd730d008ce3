package tn.phoenix.api.actions;

/**
 * Uploads a photo (Base64 JPEG) to the signed-in user's profile; the answer is the photo's id.
 */
public class UploadPhotoAction extends ServerAction<String> {

    private final String photo;

    public UploadPhotoAction(String photo) {
        this.photo = photo;
    }
}
