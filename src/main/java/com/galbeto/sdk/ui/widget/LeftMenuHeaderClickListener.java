/*
 * On a header tap, posts a profile-header click event to the application's event bus, then has the
 * fragment mediator show the user's own profile.
 */
package com.galbeto.sdk.ui.widget;

import android.view.View;

import com.galbeto.sdk.events.BusEventProfileHeaderClick;

class LeftMenuHeaderClickListener implements View.OnClickListener {
    final LeftMenuHeader header;

    LeftMenuHeaderClickListener(LeftMenuHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        this.header.application.getEventBus().post(new BusEventProfileHeaderClick());
        this.header.application.getFragmentMediator().showMyProfile();
    }
}
