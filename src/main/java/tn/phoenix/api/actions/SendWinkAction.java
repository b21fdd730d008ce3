package tn.phoenix.api.actions;

/**
 * Sends a wink to a user.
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
