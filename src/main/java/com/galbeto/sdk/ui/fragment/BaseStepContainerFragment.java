package com.galbeto.sdk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.animation.Transitions;
import com.galbeto.sdk.ui.fragment.child.BaseChildFragment;

import java.util.ArrayList;

import tn.network.core.models.data.AuthData;

/**
 * The auth form: shows one step at a time (start, login, registration, password retrieval) in its
 * auth_content_container and remembers the steps it came from, so back returns to them.
 */
public abstract class BaseStepContainerFragment extends BaseFragment {

    private static final String START = "start";
    private static final String LOGIN = "login";
    private static final String REGISTRATION = "registration";
    private static final String RETRIEVE_PASSWORD = "retrieve_password";
    private static final String STATE_CURRENT = "current_step";
    private static final String STATE_HISTORY = "step_history";

    private final StepController stepController = new StepController(this);
    private String currentTag;
    private ArrayList<String> history = new ArrayList<>();

    protected abstract Fragment createStartFragment();

    protected abstract BaseChildFragment createLoginFragment();

    protected abstract BaseStepFragment createRegistrationFragment();

    protected abstract BaseLayoutFragment createRetrievePasswordFragment();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentTag = savedInstanceState.getString(STATE_CURRENT);
            history = savedInstanceState.getStringArrayList(STATE_HISTORY);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            showStep(START);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CURRENT, currentTag);
        outState.putStringArrayList(STATE_HISTORY, history);
    }

    /**
     * Shows the step and hides the current one (either may be null).
     */
    protected FragmentTransaction configureTransaction(FragmentTransaction transaction, Fragment hideFragment,
                                                       Fragment showFragment) {
        if (showFragment != null) {
            transaction.show(showFragment);
        }
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }
        return transaction;
    }

    /**
     * Called before the step with this tag becomes the current one.
     */
    protected void onFragmentChanged(Fragment fragment, String currentTag) {
        this.currentTag = currentTag;
    }

    public Fragment getCurrentFragment() {
        return currentTag == null ? null : getChildFragmentManager().findFragmentByTag(currentTag);
    }

    BaseStepFragment getRegistrationFragment() {
        return (BaseStepFragment) getChildFragmentManager().findFragmentByTag(REGISTRATION);
    }

    private void showStep(String tag) {
        Fragment hide = getCurrentFragment();
        Fragment show = getChildFragmentManager().findFragmentByTag(tag);
        boolean added = show != null;
        if (!added) {
            show = START.equals(tag) ? createStartFragment() : LOGIN.equals(tag) ? createLoginFragment()
                    : REGISTRATION.equals(tag) ? createRegistrationFragment() : createRetrievePasswordFragment();
        }
        onFragmentChanged(show, tag);
        // Added after the transaction is configured, so that a new step enters with its animation
        FragmentTransaction transaction = configureTransaction(getChildFragmentManager().beginTransaction(), hide, show);
        if (!added) {
            transaction.add(ViewIds.auth_content_container, show, tag);
        }
        transaction.commit();
    }

    private void openStep(String tag) {
        history.add(currentTag);
        showStep(tag);
    }

    public void openLogin() {
        openStep(LOGIN);
    }

    public void showRegistration() {
        openStep(REGISTRATION);
    }

    public void showRetrievePassword() {
        openStep(RETRIEVE_PASSWORD);
    }

    /**
     * Leaves the registration for the login step it was opened from; the registration is reset.
     */
    public void returnToLogin() {
        history.subList(Math.max(history.lastIndexOf(LOGIN), 0), history.size()).clear();
        getRegistrationFragment().onReset();
        showStep(LOGIN);
    }

    /**
     * Back as the system back key does it: the step first, then the previous step, else the
     * activity.
     */
    public void navigateBack() {
        getActivity().onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        Fragment current = getCurrentFragment();
        if (current instanceof BaseFragment && ((BaseFragment) current).onBackPressed()) {
            return true;
        }
        if (history.isEmpty()) {
            return false;
        }
        showStep(history.remove(history.size() - 1));
        return true;
    }

    /**
     * Signs in with the server's answer and opens the main activity (asking for a photo first
     * after a registration).
     */
    public void signIn(AuthData authData, boolean registered) {
        getApp().getSession().signIn(authData);
        startActivity(new Intent(getActivity(), getFragmentMediator().getMainActivityClass())
                .putExtra(MainActivity.EXTRA_AFTER_REGISTRATION, registered));
        getActivity().finish();
    }

    public StepController getStepController() {
        return stepController;
    }

    public Transitions getTransitions() {
        return getApp().getTransitions();
    }
}
