/*
 * Timer task that focuses an edit field and asks the input method manager, taken from the step's
 * app, to show the soft keyboard for it.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {

    final EditText input;

    ShowKeyboardTask(RegistrationFragmentStep step, EditText editText) {
        this.step = step;
        input = editText;
    }

    final RegistrationFragmentStep step;

    @Override
    public void run() {
        InputMethodManager mgr = (InputMethodManager) step.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus comes first because showSoftInput acts on the view that currently holds input
        // focus.
        input.requestFocus();
        mgr.showSoftInput(input, 0);
    }
}
