/*
 * Change listener that makes the sender section refresh itself whenever a change is reported to
 * it.
 */
package com.galbeto.sdk.ui.widget;

import com.galbeto.sdk.manager.ChangeListener;

class SenderSectionRefreshCallback implements ChangeListener {
    final SenderSectionBDU section;

    SenderSectionRefreshCallback(SenderSectionBDU section) {
        this.section = section;
    }

    @Override
    public void onChanged() {
        section.refresh();
    }
}
