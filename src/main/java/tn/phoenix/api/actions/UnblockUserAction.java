/*
 * Sends a user id to the server path UnblockUserAction, answered with a Boolean.
 */
package tn.phoenix.api.actions;

public class UnblockUserAction extends ServerAction<Boolean> {

    private final String userId;

    public UnblockUserAction(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
