package com.galbeto.sdk.ui.fragment;

/**
 * A fragment that inflates its own view.
 */
public class SimpleBaseFragment extends BaseFragment {
}
