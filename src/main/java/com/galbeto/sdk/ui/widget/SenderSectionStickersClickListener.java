package com.galbeto.sdk.ui.widget;

import android.view.View;

/**
 * Forwards a tap on the stickers action to the section; the action listener is not notified.
 */
class SenderSectionStickersClickListener implements View.OnClickListener {
    final SenderSectionBDU section;

    SenderSectionStickersClickListener(SenderSectionBDU section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        section.onStickersActionClick();
        section.selectAction(view);
    }
}
