/*
 * Click handler for the start step's back button; it asks the parent step container fragment to
 * navigate back.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.view.View;

class OnBackButtonClickListener implements View.OnClickListener {
    final StartStepFragment fragment;

    OnBackButtonClickListener(StartStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getStepHost().navigateBack();
    }
}
