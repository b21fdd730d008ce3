/*
 * Multi-step registration form that moves a card through gender, birthday, screen name and login
 * details. It animates each step in and out and keeps a progress bar and a step icon in line with
 * it. currentStep is the one piece of state: the show methods set it when moving forward, the back
 * methods set it when moving back, and updateProgress turns its ordinal into a percentage. The
 * step is saved in the instance state and replayed in onActivityCreated. When IsGayApp is set, the
 * form skips gender and starts at birthday, and back from birthday goes to the activity.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galbeto.sdk.AnimIds;
import com.galbeto.sdk.BoolIds;
import com.galbeto.sdk.ColorIds;
import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.RegistrationData;
import com.galbeto.sdk.module.auth.step.widget.genderselector.GenderSelectorListener;
import com.galbeto.sdk.module.auth.step.widget.genderselector.StepGenderSelector;
import com.galbeto.sdk.ui.fragment.BaseStepFragment;
import com.galbeto.sdk.ui.widget.logininput.LoginInputField;
import com.galbeto.sdk.ui.widget.logininput.TextLoginInputField;
import com.galbeto.sdk.ui.widget.util.AdvancedURLSpan;
import com.galbeto.sdk.util.BirthDateValidator;

import java.util.ArrayList;
import java.util.List;

public class RegistrationFragmentStep extends BaseStepFragment {

    /**
     * currentStep is stored under this key as a Serializable and cast back to Step on restore.
     */
    private static final String STATE_CURRENT_STEP = "current_step";

    Button nextButton;
    /**
     * Starts at NONE, the opening gender prompt; GenderSelectionListener reads it so that only the
     * first pick advances.
     */
    Step currentStep = Step.NONE;
    private View genderTitle;
    private View genderStep;
    private View birthdayStep;
    private View screenNameStep;
    private View loginDetailsStep;
    private ProgressBar progressBar;
    private ImageSwitcher stepIcon;
    private View iconBackground;
    private ImageButton backButton;
    private Animation iconInForward;
    private Animation iconOutForward;
    private Animation iconInBackward;
    private Animation iconOutBackward;
    private EditText screenNameInput;
    /**
     * Holds the latest slide-out set. Each new slide-out first ends it, which jumps the old views
     * to their end values and fires their end listeners. It starts as an empty set so that end()
     * always has something to call.
     */
    private AnimatorSet currentAnimatorSet = new AnimatorSet();
    /**
     * Set in readScreenMetrics. Slides move views by half of this width, for example 1080 / 2 =
     * 540 px.
     */
    private int screenWidth;
    /**
     * Vertical offset in pixels used by both fadeInFromAbove and fadeInFromBelow.
     */
    private int genderTitleOffsetY;
    StepGenderSelector genderSelector;
    private GenderSelectorListener genderListener = new GenderSelectionListener(this);
    private TextWatcher screenNameWatcher = new ButtonEnableTextWatcher(this);
    private TextView termsText;
    /**
     * Read in onActivityCreated; when true, the gender step is skipped.
     */
    private boolean isGayApp;

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_registration_step;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The saved step is restored before the base call and replayed later by showStep. Without
        // a saved state, the form opens at NONE.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(STATE_CURRENT_STEP)) {
                currentStep = (Step) savedInstanceState.get(STATE_CURRENT_STEP);
            }
        }
        super.onActivityCreated(savedInstanceState);
        isGayApp = getResources().getBoolean(BoolIds.IsGayApp);
        // Metrics and isGayApp must be set before showStep: the slides use screenWidth, and
        // showInitialStep branches on isGayApp.
        readScreenMetrics();
        showStep(currentStep);
    }

    private void readScreenMetrics() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        genderTitleOffsetY = getResources().getDimensionPixelOffset(DimenIds.AuthStep_Gender_Title_Animation_TranslateY);
    }

    private void initViews(View view) {
        findViews(view);
        initIconSwitcher(view);
        initButtons(view);
        initInputs(view);
        initTransitions(view);
        initBackNavigation();
        // setClipToOutline exists only from API 21; turning it off lets the card's content draw
        // outside the card's outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.findViewById(ViewIds.card).setClipToOutline(false);
        }
    	// The step controller is initialized after every view, listener and transition above is in
    	// place.
    	getStepContainer().getStepController().initialize();
    }

    private void initTransitions(View view) {
        // A single LayoutTransition with every start delay set to 0 is shared by both containers.
        // Views that appear, disappear or shift therefore animate at once instead of waiting for
        // LayoutTransition's default delays.
        LayoutTransition transition = new LayoutTransition();
        transition.setStartDelay(LayoutTransition.APPEARING, 0);
        transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
        transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
        transition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        ViewGroup bottomContainer = (ViewGroup) view.findViewById(ViewIds.step_bottom_container);
        bottomContainer.setLayoutTransition(transition);
        ViewGroup stepButtonsContainer = (ViewGroup) view.findViewById(ViewIds.step_buttons_container);
        stepButtonsContainer.setLayoutTransition(transition);
    }

    private void findViews(View view) {
        genderTitle = view.findViewById(ViewIds.registration_gender_title);
        genderStep = view.findViewById(ViewIds.reg_step_gender);
        birthdayStep = view.findViewById(ViewIds.reg_step_birthday);
        screenNameStep = view.findViewById(ViewIds.reg_step_screenname);
        loginDetailsStep = view.findViewById(ViewIds.reg_step_login_details);
        progressBar = (ProgressBar) view.findViewById(ViewIds.step_progress);
        termsText = (TextView) view.findViewById(ViewIds.registration_terms);
        // A transparent highlight hides the tint a TextView draws while a link in the terms is
        // pressed.
        termsText.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void initButtons(View view) {
        nextButton = (Button) view.findViewById(ViewIds.step_next_button);
        nextButton.setOnClickListener(new OnNextClickListener(this));
        backButton = (ImageButton) view.findViewById(ViewIds.step_back_button);
        backButton.setOnClickListener(new OnBackClickListener(this));
    }

    /**
     * Only the birthday step is checked, and every other step, NONE included, passes. An invalid
     * birth date shows an error and returns false.
     */
    final boolean validateCurrentStep() {
        boolean valid = true;
        switch (currentStep) {
            case BIRTHDAY:
                if (!BirthDateValidator.isValid(registrationData.getBirthdayTime())) {
                    showError(StringIds.notification_birthday_not_allowed);
                    valid = false;
                }
                break;
        }
        return valid;
    }

    private void initInputs(View view) {
        initLoginFields();
        // The same view is stored both as loginInput and as textLoginInput, and the gender
        // selector also serves as genderInput. These are inherited fields.
        loginInput = (LoginInputField) view.findViewById(ViewIds.mail_phone_input);
        textLoginInput = (TextLoginInputField) loginInput;
        genderSelector = (StepGenderSelector) view.findViewById(ViewIds.registration_gender);
        genderSelector.setOnGenderSelectedListener(genderListener);
        genderInput = genderSelector;
        passwordInput = (EditText) view.findViewById(ViewIds.registration_password);
        screenNameInput = (EditText) view.findViewById(ViewIds.registration_screenname);
        screenNameInput.addTextChangedListener(screenNameWatcher);
        screenNameInput.setOnEditorActionListener(new OnEditorNextListener(this));
    }

    @Override
    protected void onTextChanged(String s) {
        super.onTextChanged(s);
        // TextUtils.isEmpty is true only for null or zero length, so text made only of spaces
        // still enables Next here.
        nextButton.setEnabled(!TextUtils.isEmpty(s));
    }

    /**
     * Advances one step; at LOGIN_DETAILS it submits instead and the step stays where it is. NONE
     * has no case, so nothing moves. Progress is redrawn after the switch so it matches the new
     * step: BIRTHDAY to SCREEN_NAME gives 3 * 100 / 4 = 75.
     */
    final void goToNextStep() {
        switch (currentStep) {
            case GENDER:
                showStep(Step.BIRTHDAY);
                break;
            case BIRTHDAY:
                showStep(Step.SCREEN_NAME);
                break;
            case SCREEN_NAME:
                showStep(Step.LOGIN_DETAILS);
                break;
            case LOGIN_DETAILS:
                submitRegistration();
                break;
        }
        updateProgress();
    }

    /**
     * Runs the entry for a given step. onActivityCreated uses it to open the form or to replay a
     * restored step directly.
     */
    private void showStep(Step step) {
        switch (step) {
            case GENDER:
                showGenderStep();
                break;
            case LOGIN_DETAILS:
                showLoginDetailsStep();
                break;
            case NONE:
                showInitialStep();
                break;
            case SCREEN_NAME:
                showScreenNameStep();
                break;
            case BIRTHDAY:
                showBirthdayStep();
                break;
        }
    }

    private void showInitialStep() {
    	// With isGayApp set, the form opens straight on birthday. Otherwise currentStep stays
    	// NONE: the gender area and title appear, the selection is cleared and animated, and
    	// showGenderStep later fades in Next.
    	if(isGayApp) {
        	showBirthdayStep();
        } else {
        	genderStep.setVisibility(View.VISIBLE);
            fadeInFromAbove(genderTitle);
            genderSelector.setGender(null);
            genderSelector.animateSelection();
        }
    }

    private void updateProgress() {
        // The ordinal is divided by the last index, 4 with five constants. NONE gives 0, GENDER
        // 25, BIRTHDAY 50, SCREEN_NAME 75 and LOGIN_DETAILS 100. Multiplying before the integer
        // division keeps the values exact. With a single value, the animator runs from the bar's
        // current progress.
        int progress = currentStep.ordinal() * 100 / (Step.values().length - 1);
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", progress);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Called by GenderSelectionListener on the first pick. It switches to GENDER and fades in Next
     * and the progress bar.
     */
    final void showGenderStep() {
        currentStep = Step.GENDER;
        fadeInFromBelow(nextButton);
        genderStep.setVisibility(View.VISIBLE);
        fadeInView(progressBar);
        updateProgress();
    }

    /**
     * The step icon slides in together with the birthday content while its background fades in.
     * Next is enabled only when the stored birthday time is non-zero.
     */
    private void showBirthdayStep() {
        currentStep = Step.BIRTHDAY;
        slideOutToLeft(genderStep);
        slideInFromRight(birthdayStep, stepIcon);
        fadeInView(iconBackground);
        backButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // Coming back from screen name, the icon uses the forward pair from showIconForward. After
        // backFromBirthday has cleared the animations, it swaps with none.
        stepIcon.setImageResource(DrawableIds.ic_present);
        nextButton.setEnabled((registrationData.getBirthdayTime() != 0));
    }

    private void showScreenNameStep() {
        // Next is enabled only if the name has a non-space character after trim, so '  ' leaves it
        // disabled. Focus follows 300 ms later, the length of the slide.
        currentStep = Step.SCREEN_NAME;
        backButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        slideOutToLeft(birthdayStep);
        slideInFromRight(screenNameStep);
        progressBar.setVisibility(View.VISIBLE);
        showIconViews();
        showIconBackward(DrawableIds.ic_id);
        nextButton.setEnabled(!TextUtils.isEmpty(screenNameInput.getText().toString().trim()));
        focusInputDelayed(screenNameInput);
    }

    /**
     * Last step: the button reads join, the terms appear, and StepAnimationRunnable is posted once
     * the 300 ms slide has had time to run.
     */
    private void showLoginDetailsStep() {
        currentStep = Step.LOGIN_DETAILS;
        slideOutToLeft(screenNameStep);
        slideInFromRight(loginDetailsStep);
        backButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        termsText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        nextButton.setText(StringIds.join);
        showIconViews();
        showIconBackward(DrawableIds.ic_shield);
        getView().postDelayed(new StepAnimationRunnable(this), 300);
    }

    private void showIconViews() {
        iconBackground.setVisibility(View.VISIBLE);
        stepIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Moves one step back; GENDER and NONE have no case and stay put. On birthday with isGayApp
     * there is no gender step, so back goes to the activity. Next is re-enabled whichever step is
     * reached, and progress is redrawn.
     */
    final void goBack() {
        switch (currentStep) {
            case BIRTHDAY:
                if(isGayApp) {
                    getActivity().onBackPressed();
                } else {
                    backFromBirthday();
                }       
                break;
            case SCREEN_NAME:
                backFromScreenName();
                break;
            case LOGIN_DETAILS:
                backFromLoginDetails();
                break;
        }
        nextButton.setEnabled(true);
        updateProgress();
    }

    /**
     * Reverses showLoginDetailsStep: it hides the terms, restores the next_step label and
     * refocuses the name field. Going back uses the icon_in_forward and icon_out_forward pair,
     * while advancing uses the backward pair.
     */
    private void backFromLoginDetails() {
        currentStep = Step.SCREEN_NAME;
        slideOutToRight(loginDetailsStep);
        termsText.setVisibility(View.GONE);
        slideInFromLeft(screenNameStep);
        nextButton.setText(StringIds.next_step);
        showIconForward(DrawableIds.ic_id);
        focusInputDelayed(screenNameInput);
    }

    private void backFromScreenName() {
        currentStep = Step.BIRTHDAY;
        slideOutToRight(screenNameStep);
        slideInFromLeft(birthdayStep);
        showIconForward(DrawableIds.ic_present);
    }

    /**
     * Returning to gender hides the back button and fades out the icon background. The switcher's
     * animations are cleared, so the next icon change in showBirthdayStep happens without them.
     */
    private void backFromBirthday() {
        currentStep = Step.GENDER;
        slideOutToRight(birthdayStep, stepIcon);
        slideInFromLeft(genderStep);
        backButton.setVisibility(View.GONE);
        fadeOutView(iconBackground);
        stepIcon.setInAnimation(null);
        stepIcon.setOutAnimation(null);
    }

    private void initIconSwitcher(View view) {
        iconBackground = view.findViewById(ViewIds.step_icon_backround);
        stepIcon = (ImageSwitcher) view.findViewById(ViewIds.step_icon);
        // ImageViewFactory supplies the switcher's child views. The four icon animations are
        // loaded once and reused by showIconBackward and showIconForward.
        stepIcon.setFactory(new ImageViewFactory(this));
        iconInForward = AnimationUtils.loadAnimation(getContext(), AnimIds.icon_in_forward);
        iconOutForward = AnimationUtils.loadAnimation(getContext(), AnimIds.icon_out_forward);
        iconInBackward = AnimationUtils.loadAnimation(getContext(), AnimIds.icon_in_backward);
        iconOutBackward = AnimationUtils.loadAnimation(getContext(), AnimIds.icon_out_backward);
    }

    private void showIconBackward(@DrawableRes int icon) {
        stepIcon.setInAnimation(iconInBackward);
        stepIcon.setOutAnimation(iconOutBackward);
        stepIcon.setImageResource(icon);
    }

    private void showIconForward(@DrawableRes int icon) {
        stepIcon.setInAnimation(iconInForward);
        stepIcon.setOutAnimation(iconOutForward);
        stepIcon.setImageResource(icon);
    }

    @Override
    protected void onSaveFormState() {
        super.onSaveFormState();
        // The screen name is copied into registrationData exactly as typed, without trimming.
        registrationData.setScreenName(screenNameInput.getText().toString());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_CURRENT_STEP, currentStep);
    }

    @Override
    protected void onSaveFormFinal() {
        super.onSaveFormFinal();
        registrationData.setScreenName(screenNameInput.getText().toString());
    }

    @Override
    protected void loadFromData(RegistrationData data) {
        super.loadFromData(data);
        // A null screen name leaves the input's current text unchanged.
        if (data.getScreenName() != null) {
            screenNameInput.setText(data.getScreenName());
        }
    }

    @Override
    protected URLSpan createLinkSpan(String url) {
        // Links in the terms text get the registration link colour from resources.
        int linkColor = ContextCompat.getColor(getActivity(), ColorIds.AuthFb_Registration_linksColor);
        return new AdvancedURLSpan(url, false, linkColor);
    }

    @Override
    public void onReset() {

    }

    /**
     * Each view gets its own 300 ms set that moves it from half a screen to the right into place
     * while fading from 0 to 1; at 1080 px wide, translationX runs from 540 to 0. These sets are
     * not stored in currentAnimatorSet, so a later slide-out does not end them.
     */
    private void slideInFromRight(View... views) {
        for (View view : views) {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", screenWidth / 2, 0);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(translationX, alpha);
            set.setDuration(300);
            set.addListener(new StepViewShowAnimatorListener(this, view));
            set.start();
        }
    }

    private void slideOutToLeft(View... views) {
        // Ends the previous slide-out before starting. All views then move together from their
        // current position to half a screen left while fading to 0. The hide listener sits on each
        // alpha animator, so it fires once per view.
        currentAnimatorSet.end();
        List<Animator> animators = new ArrayList<>(views.length);
        for (View view : views) {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", -screenWidth / 2);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0);
            animators.add(translationX);
            animators.add(alpha);
            alpha.addListener(new StepViewHideAnimatorListener(this, view));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(300);
        // The set is kept so that the next slide-out, in either direction, can end it first.
        currentAnimatorSet = set;
        set.start();
    }

    /**
     * Makes the view visible before fading it in from 0, so the fade shows even on a hidden view.
     */
    private void fadeInView(View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        animator.setDuration(300);
        animator.start();
    }

    private void fadeOutView(View view) {
        // Fades from the current alpha to 0 but leaves visibility unchanged.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Mirror of slideInFromRight starting half a screen to the left, for example from -540 to 0 at
     * 1080 px, with ViewShowAnimatorListener on each set.
     */
    private void slideInFromLeft(View... views) {
        for (View view : views) {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", -screenWidth / 2, 0);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(translationX, alpha);
            set.setDuration(300);
            set.addListener(new ViewShowAnimatorListener(this, view));
            set.start();
        }
    }

    /**
     * Mirror of slideOutToLeft that moves toward the right and uses ViewHideAnimatorListener.
     */
    private void slideOutToRight(View... views) {
        currentAnimatorSet.end();
        List<Animator> animators = new ArrayList<>(views.length);
        for (View view : views) {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", screenWidth / 2);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0);
            animators.add(translationX);
            animators.add(alpha);
            alpha.addListener(new ViewHideAnimatorListener(this, view));
        }
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.playTogether(animators);
        currentAnimatorSet = set;
        set.start();
    }

    /**
     * Drops the view from genderTitleOffsetY above into place while it fades in; unlike
     * fadeInFromBelow, it leaves visibility unchanged.
     */
    private void fadeInFromAbove(View view) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", -genderTitleOffsetY, 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, translation);
        set.setDuration(300);
        set.start();
    }

    /**
     * Makes the view visible, then lets it rise from genderTitleOffsetY below while it fades in.
     */
    private void fadeInFromBelow(View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", genderTitleOffsetY, 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, translation);
        set.setDuration(300);
        set.start();
    }

    private void focusInputDelayed(EditText input) {
        // ShowKeyboardTask runs on the input after 300 ms, the same length as the step slides.
        input.postDelayed(new ShowKeyboardTask(this, input), 300);
    }

    @Override
    public boolean onBackPressed() {
        // The condition holds only on BIRTHDAY with isGayApp false, which steps back to gender.
        // Every other case goes to the base class. A false result lets AuthStepFragment return to
        // login when registration was opened from there.
        if ((currentStep != Step.GENDER) && (currentStep != Step.NONE) 
        		&& !isGayApp && (currentStep == Step.BIRTHDAY)) {
            goBack();
            return true;
        }
        return super.onBackPressed();
    }
}
