/*
 * Immutable pairing of a media URI with whether it is a photo or a video, both set once in the
 * constructor.
 */
package com.galbeto.sdk.model;

import android.net.Uri;

/**
 * A photo or video on the device.
 */
public class RecentMedia {

    public enum MediaType {
        PHOTO, VIDEO
    }

    private final Uri uri;
    private final MediaType mediaType;

    public RecentMedia(Uri uri, MediaType mediaType) {
        this.uri = uri;
        this.mediaType = mediaType;
    }

    public Uri getUri() {
        return uri;
    }

    public MediaType getMediaType() {
        return mediaType;
    }
}
