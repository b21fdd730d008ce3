package tn.network.core.models.data;

/**
 * The server's answer to a sign-in: the session token, the user's id and the split config.
 */
public class AuthData {

    private String token;
    private String userId;
    private SplitConfig splitConfig;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public SplitConfig getSplitConfig() {
        return splitConfig;
    }
}
