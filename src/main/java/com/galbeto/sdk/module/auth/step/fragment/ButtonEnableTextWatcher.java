/*
 * Keeps the registration next button enabled only while the watched text is non-empty, except on
 * the GENDER and NONE steps, where the button state is left untouched.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.text.Editable;
import android.text.TextUtils;

import com.galbeto.sdk.util.SimpleTextWatcher;

class ButtonEnableTextWatcher extends SimpleTextWatcher {

    ButtonEnableTextWatcher(RegistrationFragmentStep step) {
        this.step = step;
    }

    final RegistrationFragmentStep step;

    @Override
    public void afterTextChanged(Editable s) {
        if (step.currentStep != Step.GENDER && step.currentStep != Step.NONE) {
            step.nextButton.setEnabled(!TextUtils.isEmpty(s));
        }
    }
}
