package com.galbeto.sdk.model;

/**
 * A photo of one of the user's Facebook albums; photos are equal when their URLs are.
 */
public class FacebookPhoto {

    private final String url;
    private final long albumId;
    private final String albumName;

    public FacebookPhoto(String url, long albumId, String albumName) {
        this.url = url;
        this.albumId = albumId;
        this.albumName = albumName;
    }

    public String getUrl() {
        return url;
    }

    public long getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FacebookPhoto && url.equals(((FacebookPhoto) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
