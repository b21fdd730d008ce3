package com.galbeto.sdk.ui.widget;

import android.view.View;

/**
 * Forwards a tap on the third action to the section, then notifies the section's action listener.
 */
class SenderSectionThirdClickListener implements View.OnClickListener {
    final SenderSectionBDU section;

    SenderSectionThirdClickListener(SenderSectionBDU section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        this.section.onThirdActionClick();
        this.section.selectAction(view);
        // Runs last, so the listener sees the state left by onThirdActionClick.
        this.section.actionListener.onActionClick();
    }
}
