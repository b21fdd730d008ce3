package com.galbeto.sdk.ui.widget;

import android.view.View;

/**
 * Forwards a tap on the fourth action to the section; the action listener is not notified.
 */
class SenderSectionFourthClickListener implements View.OnClickListener {
    final SenderSectionBDU section;

    SenderSectionFourthClickListener(SenderSectionBDU section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        section.onFourthActionClick();
        section.selectAction(view);
    }
}
