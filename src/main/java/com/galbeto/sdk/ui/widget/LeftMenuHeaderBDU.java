package com.galbeto.sdk.ui.widget;

import android.content.Context;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.events.BusEventProfileHeaderClick;

/**
 * The BDU side menu's header; a tap, like the plain header's, posts the profile-header event and
 * opens the own profile.
 */
public class LeftMenuHeaderBDU extends LeftMenuHeader {

    public LeftMenuHeaderBDU(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.left_menu_header_bdu;
    }

    @Override
    protected OnClickListener createClickListener() {
        return new LeftMenuHeaderBDUClickListener(this);
    }

    void onHeaderClick() {
        application.getEventBus().post(new BusEventProfileHeaderClick());
        application.getFragmentMediator().showMyProfile();
    }
}
