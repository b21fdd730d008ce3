/*
 * Click handler that asks the login step's container to show the registration screen. The
 * container is read from the fragment each time the button is clicked.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.view.View;

class RegisterButtonClickListener implements View.OnClickListener {

    final LoginStepFragment loginStep;

    RegisterButtonClickListener(final LoginStepFragment loginStep) {
        this.loginStep = loginStep;
    }

    @Override
    public void onClick(View v) {
        loginStep.container.showRegistration();
    }
}
