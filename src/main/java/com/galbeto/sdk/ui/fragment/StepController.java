package com.galbeto.sdk.ui.fragment;

/**
 * Keeps the registration step's form in line with its registration data.
 */
public class StepController {

    private final BaseStepContainerFragment container;

    StepController(BaseStepContainerFragment container) {
        this.container = container;
    }

    /**
     * Fills the registration form, once its views are made, from the data entered so far.
     */
    public void initialize() {
        BaseStepFragment step = container.getRegistrationFragment();
        step.loadFromData(step.registrationData);
    }
}
