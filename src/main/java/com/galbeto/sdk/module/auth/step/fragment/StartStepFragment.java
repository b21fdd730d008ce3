/*
 * First screen of the stepped sign-up flow: it inflates its layout and wires a back button and a
 * login button to listeners that call back into the parent step container. The app's style manager
 * and layout adjuster are then applied to the finished view.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.fragment.BaseSdkFragment;
import com.galbeto.sdk.ui.fragment.BaseStepContainerFragment;

public class StartStepFragment extends BaseSdkFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResourceIds.fragment_start_step, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ViewIds.btn_reg_back).setOnClickListener(new OnBackButtonClickListener(this));
        view.findViewById(ViewIds.login_button_login).setOnClickListener(new OnLoginClickListener(this));

        getApp().getStyleManager().applyStyle(view, false);
        // getView() returns the same view passed in here, since onCreateView has already returned
        // it.
        getApp().getLayoutAdjuster().adjust(getView());
    }

    /**
     * Casts the parent fragment, so this fragment must be nested inside a
     * BaseStepContainerFragment, or the listeners' calls throw ClassCastException.
     */
    final BaseStepContainerFragment getStepHost() {
        return (BaseStepContainerFragment) getParentFragment();
    }
}
