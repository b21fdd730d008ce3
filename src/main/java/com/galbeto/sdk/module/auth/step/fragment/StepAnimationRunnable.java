/*
 * Runnable that triggers the gender selector's selection animation on the registration step each
 * time it runs.
 */
package com.galbeto.sdk.module.auth.step.fragment;

class StepAnimationRunnable implements Runnable {
    StepAnimationRunnable(RegistrationFragmentStep step) {
        this.step = step;
    }

    final RegistrationFragmentStep step;

    @Override
    public void run() {
        step.genderSelector.animateSelection();
    }
}
