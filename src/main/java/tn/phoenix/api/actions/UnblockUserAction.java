package tn.phoenix.api.actions;

/**
 * Unblocks a user.
 */
public class UnblockUserAction extends ServerAction<Boolean> {

    private final String userId;

    public UnblockUserAction(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
