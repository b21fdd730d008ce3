package tn.phoenix.api.actions;

/**
 * Asks the server to send a forgotten password to an email; the answer is the server's
 * confirmation.
 */
public class RetrievePasswordAction extends ServerAction<String> {

    private final String email;

    public RetrievePasswordAction(String email) {
        this.email = email;
    }
}
