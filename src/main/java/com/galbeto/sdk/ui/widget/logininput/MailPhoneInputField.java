/*
 * An edit text that serves as the registration login: the login is its text trimmed of surrounding
 * whitespace, it fills from and saves to the registration data's email, and it has no gender.
 */
package com.galbeto.sdk.ui.widget.logininput;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.galbeto.sdk.model.RegistrationData;

/**
 * The registration's login field: the email the account is registered with.
 */
public class MailPhoneInputField extends AppCompatEditText implements LoginInputField, TextLoginInputField {

    public MailPhoneInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getLogin() {
        return getText().toString().trim();
    }

    @Override
    public void loadFromData(RegistrationData registrationData) {
        // A null email leaves the field's current text as it is.
        if (registrationData.getEmail() != null) {
            setText(registrationData.getEmail());
        }
    }

    @Override
    public void saveToData(RegistrationData registrationData) {
        registrationData.setEmail(getLogin());
    }

    @Override
    public boolean hasGender() {
        return false;
    }
}
