package com.galbeto.sdk.ui.widget;

import android.view.View;

/**
 * Forwards a tap on the second action to the section; the action listener is not notified.
 */
class SenderSectionSecondClickListener implements View.OnClickListener {
    final SenderSectionBDU section;

    SenderSectionSecondClickListener(SenderSectionBDU section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        section.onSecondActionClick();
        section.selectAction(view);
    }
}
