/*
 * Keyboard action handler for registration inputs: pressing the IME Next action on a non-empty
 * field advances the registration step.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class OnEditorNextListener implements TextView.OnEditorActionListener {

    OnEditorNextListener(RegistrationFragmentStep step) {
        this.step = step;
    }

    final RegistrationFragmentStep step;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT && !TextUtils.isEmpty(v.getText())) {
            step.goToNextStep();
        }
        // Consumes every action, handled or not, so the keyboard's default handling never runs.
        return true;
    }
}
