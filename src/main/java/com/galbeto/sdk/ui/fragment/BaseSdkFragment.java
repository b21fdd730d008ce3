package com.galbeto.sdk.ui.fragment;

/**
 * The base of the fragments that inflate their own views.
 */
public class BaseSdkFragment extends BaseFragment {
}
