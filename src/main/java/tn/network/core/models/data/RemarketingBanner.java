package tn.network.core.models.data;

/**
 * An ad banner: its image on the server.
 */
public class RemarketingBanner {

    private final String url;

    public RemarketingBanner(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The banner's raw data as the ad service sent it: here its URL alone. */
    public RemarketingBanner getRaw() {
        return this;
    }
}
