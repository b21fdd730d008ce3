/*
 * Copies a RegistrationData into the fields of a server action answered with AuthData, turning the
 * birthday from milliseconds into text.
 */
package tn.phoenix.api.actions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.galbeto.sdk.model.RegistrationData;

import tn.network.core.models.data.AuthData;
import tn.network.core.models.data.profile.Gender;

/**
 * Registers a new user and signs in: gender, birthday (yyyy-MM-dd), screen name, email and
 * password.
 */
public class RegisterAction extends ServerAction<AuthData> {

    private final Gender gender;
    private final String birthday;
    private final String login;
    private final String email;
    private final String password;

    public RegisterAction(RegistrationData data) {
        gender = data.getGender();
        // The millisecond time is formatted in the device's default time zone, so a time near
        // midnight given for another zone can land on the neighbouring day.
        birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(data.getBirthdayTime()));
        login = data.getScreenName();
        email = data.getEmail();
        password = data.getPassword();
    }
}
