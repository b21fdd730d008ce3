package tn.phoenix.api.actions;

/**
 * Sends a wink to a user; the server answers an error when one was already sent.
 */
public class SendWinkAction extends ServerAction<Boolean> {

    private final String userId;

    public SendWinkAction(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
