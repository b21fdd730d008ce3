package tn.network.core.models.data;

/**
 * A photo of a profile: its id and address.
 */
public class Media {

    private String id;
    private String url;

    public Media(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
