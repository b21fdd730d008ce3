package tn.network.core.models.data.funnel;

/**
 * The server's answer to a screen-name change: the name now on the profile.
 */
public class FunnelData {

    private String screenName;

    public String getScreenName() {
        return screenName;
    }
}
