package tn.network.core.models.data;

/**
 * A user's photo: its URL on the server.
 */
public class Photo {

    private String url;

    public String getUrl() {
        return url;
    }
}
