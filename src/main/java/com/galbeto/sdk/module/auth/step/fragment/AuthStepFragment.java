/*
 * Step container for the auth screens. It creates the start, login, registration and
 * password-retrieval fragments and picks a slide direction whenever it switches between them.
 * onFragmentChanged records whether registration was opened from login before the base class
 * switches. onBackPressed reads that flag so that back from such a registration returns to login.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.galbeto.sdk.AnimIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ui.fragment.BaseLayoutFragment;
import com.galbeto.sdk.ui.fragment.BaseStepContainerFragment;
import com.galbeto.sdk.ui.fragment.BaseStepFragment;
import com.galbeto.sdk.ui.fragment.child.BaseChildFragment;
import com.galbeto.sdk.util.ScreenUtils;

public class AuthStepFragment extends BaseStepContainerFragment {

    /**
     * True only while registration is showing after being opened from login; every fragment change
     * recomputes it.
     */
    private boolean registrationOpenedFromLogin;

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_auth_step;
    }

    @Override
    protected BaseStepFragment createRegistrationFragment() {
        return new RegistrationFragmentStep();
    }

    @Override
    protected BaseChildFragment createLoginFragment() {
        return new LoginStepFragment();
    }

    @Override
    protected Fragment createStartFragment() {
        return new StartStepFragment();
    }

    @Override
    protected BaseLayoutFragment createRetrievePasswordFragment() {
        return new RetrievePasswordStepFragment();
    }

    @Override
    protected FragmentTransaction configureTransaction(FragmentTransaction transaction, Fragment hideFragment,
                                                       Fragment showFragment) {

        // Custom animations apply only on phones; on tablets the fragments are shown and hidden
        // without them.
        if (!ScreenUtils.isTablet(getContext())) {
            boolean fromRetrieve = hideFragment instanceof RetrievePasswordStepFragment;
            boolean intoStart = showFragment instanceof StartStepFragment;
            boolean backToLogin = showFragment instanceof LoginStepFragment && hideFragment instanceof RegistrationFragmentStep;
            // Leaving retrieval, going to start, or going from registration to login slides right.
            // Any other switch slides left; for example, login to registration makes all three
            // flags false and uses slide_in_left with slide_out_left_bn.
            if (fromRetrieve || intoStart || backToLogin) {
                transaction.setCustomAnimations(AnimIds.slide_in_right_bn, AnimIds.slide_out_right);
            } else {
                transaction.setCustomAnimations(AnimIds.slide_in_left, AnimIds.slide_out_left_bn);
            }
        }

        // Either fragment may be null, and the matching show or hide call is then skipped.
        if (showFragment != null) {
            transaction.show(showFragment);
        }
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }

        return transaction;
    }

    @Override
    protected void onFragmentChanged(Fragment fragment, String currentTag) {
        // The check runs before the base method is called, so getCurrentFragment is read before
        // this change is handed on.
        registrationOpenedFromLogin = fragment instanceof RegistrationFragmentStep &&
                getCurrentFragment() instanceof LoginStepFragment;
        super.onFragmentChanged(fragment, currentTag);
    }

    @Override
    public boolean onBackPressed() {
        // The registration step gets the first chance to handle back. If it does not consume the
        // press, the container returns to login, and the press counts as handled either way.
        if (getCurrentFragment() instanceof RegistrationFragmentStep && registrationOpenedFromLogin) {
            if (!((RegistrationFragmentStep) getCurrentFragment()).onBackPressed()) {
                returnToLogin();
            }
            return true;
        } else {
            return super.onBackPressed();
        }
    }
}
