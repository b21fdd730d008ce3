package com.galbeto.sdk.ui.widget;

import android.view.View;

/**
 * Forwards a tap on the send action to the section; the action listener is not notified.
 */
class SenderSectionSendClickListener implements View.OnClickListener {
    final SenderSectionBDU section;

    SenderSectionSendClickListener(SenderSectionBDU section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        section.onSendActionClick();
        section.selectAction(view);
    }
}
