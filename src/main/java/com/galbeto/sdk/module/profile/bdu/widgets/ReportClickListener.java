/*
 * On each tap, hands a new ReportUserAction for the shown profile's id to the application's
 * network manager to execute.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import tn.phoenix.api.actions.ReportUserAction;

class ReportClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    ReportClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.application.getNetworkManager().execute(new ReportUserAction(view.profile.getId()));
    }
}
