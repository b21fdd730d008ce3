/*
 * Plugs the concrete auth steps into BaseStepContainerFragment: the start, login, registration and
 * password-retrieval fragments come from the factory methods, each returning a new instance per
 * call. Each switch between steps passes through configureTransaction, which adds slide animations
 * and then leaves the rest of the setup to the base class.
 */
package com.galbeto.sdk.module.auth.bn.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.galbeto.sdk.AnimIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.module.auth.bn.retrieve.RetrievePasswordFragment;
import com.galbeto.sdk.module.auth.step.fragment.LoginStepFragment;
import com.galbeto.sdk.module.auth.step.fragment.RegistrationFragmentStep;
import com.galbeto.sdk.module.auth.step.fragment.StartStepFragment;
import com.galbeto.sdk.ui.fragment.BaseLayoutFragment;
import com.galbeto.sdk.ui.fragment.BaseStepContainerFragment;
import com.galbeto.sdk.ui.fragment.BaseStepFragment;
import com.galbeto.sdk.ui.fragment.child.BaseChildFragment;

/**
 * The BN auth form: the steps slide in from the right; the password is retrieved in
 * RetrievePasswordFragment.
 */
public class AuthFragmentBN extends BaseStepContainerFragment {

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_auth_bn;
    }

    @Override
    protected Fragment createStartFragment() {
        return new StartStepFragment();
    }

    @Override
    protected BaseChildFragment createLoginFragment() {
        return new LoginStepFragment();
    }

    @Override
    protected BaseStepFragment createRegistrationFragment() {
        return new RegistrationFragmentStep();
    }

    @Override
    protected BaseLayoutFragment createRetrievePasswordFragment() {
        return new RetrievePasswordFragment();
    }

    @Override
    protected FragmentTransaction configureTransaction(FragmentTransaction transaction, Fragment hideFragment,
                                                       Fragment showFragment) {
        // Custom animations apply only to operations added to the transaction after this call, so
        // they are set before super, which receives the same transaction. Entering fragments use
        // slide_in_left and leaving ones use slide_out_left_bn.
        transaction.setCustomAnimations(AnimIds.slide_in_left, AnimIds.slide_out_left_bn);
        return super.configureTransaction(transaction, hideFragment, showFragment);
    }
}
