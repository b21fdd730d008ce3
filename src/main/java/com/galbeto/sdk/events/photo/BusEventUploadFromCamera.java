package com.galbeto.sdk.events.photo;

/**
 * The user chose to upload a photo from the camera.
 */
public class BusEventUploadFromCamera {
}
