package com.galbeto.sdk.ui.fragment;

/**
 * A screen that may take the back press for itself (handleBackPressed) before the activity does.
 */
public class NavigationHelperFragment extends BaseFragment {

    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return handleBackPressed();
    }
}
