/*
 * Mutable holder with a getter and a setter for each field, filled step by step as the form is
 * completed. It implements Serializable so it can pass through Java serialization as one object.
 * Until set, each reference field is null and the birthday is 0.
 */
package com.galbeto.sdk.model;

import java.io.Serializable;

import tn.network.core.models.data.profile.Gender;

/**
 * What a new user entered in the registration form.
 */
public class RegistrationData implements Serializable {

    private Gender gender;
    /**
     * Stays 0 until set; the class does no checking of the value.
     */
    private long birthdayTime;
    private String screenName;
    private String email;
    /**
     * Kept as given, and part of the serialized form like every other field.
     */
    private String password;

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public long getBirthdayTime() {
        return birthdayTime;
    }

    public void setBirthdayTime(long birthdayTime) {
        this.birthdayTime = birthdayTime;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
