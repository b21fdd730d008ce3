package tn.network.core.models.data;

/**
 * A user's video: its URL on the server.
 */
public class Video {

    private String url;

    public String getUrl() {
        return url;
    }
}
