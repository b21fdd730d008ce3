package com.galbeto.sdk.ui.fragment.child;

import com.galbeto.sdk.ui.fragment.BaseFragment;

/**
 * A fragment shown inside another screen's container.
 */
public class ChildFragment extends BaseFragment {
}
