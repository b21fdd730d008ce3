package com.galbeto.sdk.ui.fragment;

/**
 * The base of the own-profile screens the mediator creates.
 */
public class BaseProfileFragment extends BaseFragment {
}
