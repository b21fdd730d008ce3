/*
 * Sends a user id to the server path ReportUserAction, answered with a Boolean.
 */
package tn.phoenix.api.actions;

public class ReportUserAction extends ServerAction<Boolean> {

    private final String userId;

    public ReportUserAction(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
