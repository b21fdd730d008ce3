/*
 * A layout-only fragment whose sole behaviour is naming the retrieve-password step layout for its
 * base fragment.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ui.fragment.BaseLayoutFragment;

public class RetrievePasswordStepFragment extends BaseLayoutFragment {

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_retrieve_password_step;
    }
}
