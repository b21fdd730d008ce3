/*
 * Click handler for the start step's login button; it asks the parent step container fragment to
 * open login.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.view.View;

class OnLoginClickListener implements View.OnClickListener {

    final StartStepFragment fragment;

    OnLoginClickListener(StartStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getStepHost().openLogin();
    }
}
