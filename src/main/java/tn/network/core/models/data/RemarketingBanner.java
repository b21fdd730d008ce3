package tn.network.core.models.data;

/**
 * An ad banner: its raw data holds the picture's URL.
 */
public class RemarketingBanner {

    private final Raw raw;

    public RemarketingBanner(String url) {
        raw = new Raw(url);
    }

    public Raw getRaw() {
        return raw;
    }

    public static class Raw {

        private final String url;

        Raw(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
