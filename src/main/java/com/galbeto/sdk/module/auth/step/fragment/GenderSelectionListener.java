/*
 * Reacts to gender picks in the registration selector. Only a pick made while the step is still
 * NONE moves registration to the gender step; later picks leave the step unchanged.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import com.galbeto.sdk.module.auth.step.widget.genderselector.GenderSelectorListener;

import tn.network.core.models.data.profile.Gender;

class GenderSelectionListener implements GenderSelectorListener {

    final RegistrationFragmentStep registrationStep;

    GenderSelectionListener(final RegistrationFragmentStep step) {
        this.registrationStep = step;
    }

    @Override
    public void onGenderSelected(Gender gender) {
        if (registrationStep.currentStep == Step.NONE) {
            registrationStep.showGenderStep();
        }
    }
}
