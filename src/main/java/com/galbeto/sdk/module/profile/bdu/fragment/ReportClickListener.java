/*
 * Handles a tap on the report button by recording the report tracking event and then asking the
 * fragment to report the shown user.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.view.View;

import com.galbeto.sdk.model.GATracking.CustomEvent;

class ReportClickListener implements View.OnClickListener {
    final UserProfileFragment fragment;

    ReportClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        fragment.getDatingApplication().getTracker().trackCustomEvent(CustomEvent.OTHERPROFILE_CLICK_REPORT_OK);
        fragment.reportUser();
    }
}
