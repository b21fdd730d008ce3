/*
 * Hides the keyboard of the activity the fragment mediator reports as current, doing nothing when
 * there is none.
 */
package com.galbeto.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.galbeto.sdk.DatingApplication;

/**
 * Hides the soft keyboard of the activity in front.
 */
public class KeyboardHelper {

    private final DatingApplication application;

    public KeyboardHelper(DatingApplication application) {
        this.application = application;
    }

    public void hideKeyboard() {
        // The window token comes from this activity's decor view, so the keyboard must belong to
        // it.
        Activity activity = application.getFragmentMediator().getCurrentActivity();
        if (activity != null) {
            ((InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
