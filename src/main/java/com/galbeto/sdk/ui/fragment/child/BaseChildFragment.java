/*
 * Sign-in step inside a BaseStepContainerFragment. onAttach takes the parent fragment as the
 * container, onViewCreated wires the login and forgotten-password buttons, and the login result
 * goes back to that container. The fragment must be a child of a BaseStepContainerFragment,
 * because the click handlers and the server callback all use the container.
 */
package com.galbeto.sdk.ui.fragment.child;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.ui.fragment.BaseStepContainerFragment;

import tn.phoenix.api.actions.LoginAction;

/**
 * A step of the auth form with the login form: email and password sign in at the server; the
 * forgotten-password link opens the retrieval step.
 */
public class BaseChildFragment extends BaseFragment {

    public BaseStepContainerFragment container;
    private EditText emailInput;
    private EditText passwordInput;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent that is not a BaseStepContainerFragment throws ClassCastException here; a
        // fragment with no parent leaves container null.
        container = (BaseStepContainerFragment) getParentFragment();
    }

    public BaseStepContainerFragment getStepContainer() {
        return container;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailInput = (EditText) view.findViewById(ViewIds.email_input);
        passwordInput = (EditText) view.findViewById(ViewIds.login_edit_password);
        view.findViewById(ViewIds.login_button_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        view.findViewById(ViewIds.login_forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.showRetrievePassword();
            }
        });
        // onEnter runs once when the view is first built, and again from onHiddenChanged each time
        // the step is shown after being hidden, so subclasses can reset the step whenever it
        // appears.
        onEnter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onEnter();
        }
    }

    /**
     * Called each time the step is shown.
     */
    protected void onEnter() {
    }

    private void login() {
        // The email is trimmed but the password is taken as typed, so spaces around or inside a
        // password are kept.
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        // Only the first empty field gets an error: with both fields empty, just the email is
        // marked and nothing is sent.
        if (TextUtils.isEmpty(email)) {
            emailInput.setError(getString(StringIds.error_field_empty));
        } else if (TextUtils.isEmpty(password)) {
            passwordInput.setError(getString(StringIds.error_field_empty));
        } else {
            getApp().getNetworkManager().execute(new LoginAction(email, password));
        }
    }

    public void onServerAction(LoginAction action) {
        if (action.isSuccess()) {
            container.signIn(action.getData(), false);
        } else {
            // On failure the server's error text is shown as a short toast and the form stays as
            // it is.
            Toast.makeText(getActivity(), action.getResponse().getError(), Toast.LENGTH_SHORT).show();
        }
    }
}
