package com.galbeto.sdk.module.auth.step.widget.genderselector;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

import com.galbeto.sdk.ui.widget.OnGenderCheckedListener;

import tn.network.core.models.data.profile.Gender;

/**
 * A checkable button for one gender, named by its tag (MALE or FEMALE). A tap checks it and tells
 * the listener.
 */
public class GenderCheckable extends AppCompatCheckedTextView {

    private OnGenderCheckedListener listener;

    public GenderCheckable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGenderCheckedListener(OnGenderCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(true);
        listener.onGenderSelected(Gender.valueOf(String.valueOf(getTag())));
        return super.performClick();
    }
}
