package com.galbeto.sdk.events.photo;

/**
 * The user chose to upload a photo from Facebook.
 */
public class BusEventUploadFromFacebook {
}
