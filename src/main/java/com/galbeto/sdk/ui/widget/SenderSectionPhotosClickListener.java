package com.galbeto.sdk.ui.widget;

import android.view.View;

/**
 * Forwards a tap on the photos action to the section, then notifies the section's action listener.
 */
class SenderSectionPhotosClickListener implements View.OnClickListener {
    final SenderSectionBDU section;

    SenderSectionPhotosClickListener(SenderSectionBDU section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        // Order matters: the section handles the action before its listener hears of it.
        section.onPhotosActionClick();
        section.selectAction(view);
        this.section.actionListener.onActionClick();
    }
}
