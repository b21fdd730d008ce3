/*
 * Update listener that refreshes the sender section each time an update is reported to it.
 */
package com.galbeto.sdk.ui.widget;

import com.galbeto.sdk.manager.UpdateListener;

class SenderSectionRefreshListener implements UpdateListener {
    final SenderSectionBDU section;

    SenderSectionRefreshListener(SenderSectionBDU section) {
        this.section = section;
    }

    @Override
    public void onUpdated() {
        section.refresh();
    }
}
