package com.galbeto.sdk.ui.widget;

import android.view.View;

/**
 * Forwards a tap on the video action to the section, then notifies the section's action listener.
 */
class SenderSectionVideoClickListener implements View.OnClickListener {
    final SenderSectionBDU section;

    SenderSectionVideoClickListener(SenderSectionBDU section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        this.section.onVideoActionClick();
        this.section.selectAction(view);
        // Runs last, so the listener sees the state left by onVideoActionClick.
        this.section.actionListener.onActionClick();
    }
}
