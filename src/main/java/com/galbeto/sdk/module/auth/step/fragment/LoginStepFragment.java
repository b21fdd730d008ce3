/*
 * Login screen inside the step container. It supplies its layout, plays the container's entry
 * transition on its view, and wires the register button to open registration.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.fragment.child.BaseChildFragment;

public class LoginStepFragment extends BaseChildFragment {

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_login_step;
    }

    @Override
    protected void onEnter() {
        getStepContainer().getTransitions().animateIn(getView(), false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRegisterButton(view);
    }

    private void setupRegisterButton(View view) {
        // The listener keeps this fragment and reaches its container on each click to show
        // registration.
        View btnRegister = view.findViewById(ViewIds.btn_reg);
        btnRegister.setOnClickListener(new RegisterButtonClickListener(this));
    }
}
