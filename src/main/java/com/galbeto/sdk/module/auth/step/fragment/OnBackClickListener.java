/*
 * Click handler that passes every click on its view to the registration step's goBack method.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.view.View;

class OnBackClickListener implements View.OnClickListener {

    OnBackClickListener(RegistrationFragmentStep step) {
        this.step = step;
    }

    final RegistrationFragmentStep step;

    @Override
    public void onClick(View v) {
        step.goBack();
    }
}
