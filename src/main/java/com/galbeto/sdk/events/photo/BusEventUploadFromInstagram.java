package com.galbeto.sdk.events.photo;

/**
 * The user chose to upload a photo from Instagram.
 */
public class BusEventUploadFromInstagram {
}
