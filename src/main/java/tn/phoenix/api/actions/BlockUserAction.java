/*
 * Sends a user id to the server path BlockUserAction, answered with a Boolean.
 */
package tn.phoenix.api.actions;

public class BlockUserAction extends ServerAction<Boolean> {

    private final String userId;

    public BlockUserAction(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
