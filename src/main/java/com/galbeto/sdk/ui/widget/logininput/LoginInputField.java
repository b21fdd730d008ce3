package com.galbeto.sdk.ui.widget.logininput;

/**
 * A field where the user enters the login (email) of the account.
 */
public interface LoginInputField {

    String getLogin();
}
