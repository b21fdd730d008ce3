/*
 * Click handler for the registration next button: the step advances only when validation of the
 * current step succeeds, otherwise nothing happens.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.view.View;

class OnNextClickListener implements View.OnClickListener {

    OnNextClickListener(RegistrationFragmentStep step) {
        this.step = step;
    }

    final RegistrationFragmentStep step;

    @Override
    public void onClick(View v) {
        if (step.validateCurrentStep()) {
            step.goToNextStep();
        }
    }
}
