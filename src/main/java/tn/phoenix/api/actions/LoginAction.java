package tn.phoenix.api.actions;

import tn.network.core.models.data.AuthData;

/**
 * Signs in with an email and a password.
 */
public class LoginAction extends ServerAction<AuthData> {

    private final String email;
    private final String password;

    public LoginAction(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
