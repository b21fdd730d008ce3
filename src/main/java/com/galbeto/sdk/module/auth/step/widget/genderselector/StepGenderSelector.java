/*
 * Vertical gender picker made of a male and a female checkable button, inflated from a layout and
 * used as a registration input field. A click on either button reports through onGenderSelected,
 * which stores the gender, updates both buttons and forwards it to the optional outside listener.
 * loadFromData and saveToData move the gender between the widget and RegistrationData, and
 * animateSelection plays a checking animation on both buttons together.
 */
package com.galbeto.sdk.module.auth.step.widget.genderselector;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.RegistrationData;
import com.galbeto.sdk.ui.widget.GenderHolder;
import com.galbeto.sdk.ui.widget.OnGenderCheckedListener;
import com.galbeto.sdk.ui.widget.logininput.TextLoginInputField;

import tn.network.core.models.data.profile.Gender;

public class StepGenderSelector extends LinearLayout implements
        TextLoginInputField, GenderHolder, OnGenderCheckedListener {

    public StepGenderSelector(Context context) {
        super(context);
        initView(context);
    }

    public StepGenderSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StepGenderSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public StepGenderSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @SuppressLint("WrongViewCast")
    private void initView(Context context) {
        this.setOrientation(VERTICAL);

        // Reads the platform's long animation duration once and reuses it for every selection
        // animation.
        animationDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        // Inflating with this as root attaches the layout's children to the selector itself, so
        // the lookups below search them.
        View view = inflate(context, getLayoutId(), this);

        // The casts require both ids to name GenderCheckable views in the layout; anything else
        // throws ClassCastException during construction.
        maleButton = (GenderCheckable) view.findViewById(ViewIds.gender_selector_male);
        femaleButton = (GenderCheckable) view.findViewById(ViewIds.gender_selector_female);

        maleButton.setOnGenderCheckedListener(this);
        femaleButton.setOnGenderCheckedListener(this);
    }

    protected int getLayoutId() {
        return LayoutResourceIds.section_gender_selector_step;
    }

    public void animateSelection() {

        // Cancelling a running set first stops two sets from animating the same buttons at once
        // when this is called repeatedly.
        if (animatorSet != null)
            animatorSet.cancel();

        animatorSet = new AnimatorSet();

        Animator maleChecker = SelectionAnimator.createAnimator(maleButton, animationDuration, true);
        Animator femaleChecker = SelectionAnimator.createAnimator(femaleButton, animationDuration, true);

        animatorSet.playTogether(maleChecker, femaleChecker);
        animatorSet.start();

    }

    private AnimatorSet animatorSet;
    private long animationDuration;

    /**
     * Called by either button; the choice is stored and shown before the outside listener, which
     * stays null until one is registered, is told.
     */
    @Override
    public void onGenderSelected(Gender gender) {

        setGender(gender);
        if (listener != null) {
            listener.onGenderSelected(gender);
        }
    }

    GenderCheckable maleButton;
    GenderCheckable femaleButton;

    @Nullable
    private Gender gender;

    @Nullable
    @Override
    public Gender getGender() {
        return gender;
    }

    /**
     * A null gender is stored but leaves both buttons as they are, so it does not clear a visible
     * selection.
     */
    @Override
    public void setGender(@Nullable Gender gender) {
        this.gender = gender;

        // The selected button is checked and can no longer be clicked
        if (gender != null) {
            // For example, with MALE the male button ends up checked and unclickable and the
            // female one unchecked and clickable, so the only possible click switches gender.
            maleButton.setClickable(gender != Gender.MALE);
            maleButton.setChecked(gender == Gender.MALE);

            femaleButton.setClickable(gender != Gender.FEMALE);
            femaleButton.setChecked(gender == Gender.FEMALE);
        }
    }

    public void setOnGenderSelectedListener(GenderSelectorListener listener) {
        this.listener = listener;
    }

    private GenderSelectorListener listener;

    @Override
    public void loadFromData(RegistrationData registrationData) {
        // Only the field is set, so the buttons keep their old checked state until setGender runs.
        this.gender = registrationData.getGender();
    }

    @Override
    public boolean hasGender() {
        // True once setGender, a button click or loadFromData has left a non-null gender.
        return gender != null;
    }

    @Override
    public void saveToData(RegistrationData registrationData) {
        // Writes the current gender, which is null if nothing was chosen or loaded.
        registrationData.setGender(this.gender);
    }

}
