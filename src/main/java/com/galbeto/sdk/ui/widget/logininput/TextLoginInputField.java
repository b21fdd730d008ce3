package com.galbeto.sdk.ui.widget.logininput;

import com.galbeto.sdk.model.RegistrationData;

/**
 * A registration input that fills itself from the registration data and writes its value back.
 */
public interface TextLoginInputField {

    void loadFromData(RegistrationData registrationData);

    void saveToData(RegistrationData registrationData);

    boolean hasGender();
}
