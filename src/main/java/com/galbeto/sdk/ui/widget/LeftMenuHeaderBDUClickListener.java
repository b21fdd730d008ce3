/*
 * Routes every click on the view it is attached to to the header's onHeaderClick handler.
 */
package com.galbeto.sdk.ui.widget;

import android.view.View;

class LeftMenuHeaderBDUClickListener implements View.OnClickListener {
    final LeftMenuHeaderBDU header;

    LeftMenuHeaderBDUClickListener(LeftMenuHeaderBDU header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        this.header.onHeaderClick();
    }
}
