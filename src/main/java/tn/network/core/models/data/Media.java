package tn.network.core.models.data;

/**
 * A photo or video of a profile, served by the server at its url.
 */
public class Media {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
