/*
 * Builds its whole view in code as one centred TextView showing the quiz_completed string; the
 * inflater and container go unused.
 */
package com.galbeto.sdk.module.quiz;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ui.fragment.BaseFragment;

/**
 * Shown once the quiz is over: thanks the user.
 */
public class QuizHomeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        // setText with an int treats the value as a string resource id.
        text.setText(StringIds.quiz_completed);
        return text;
    }
}
