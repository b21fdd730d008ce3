/*
 * Check listener shared by a MaterialRadioGroup's buttons; it forwards a check by the user to the
 * group, using the button's id.
 */
package com.galbeto.sdk.ui.widget;

import android.widget.CompoundButton;

/**
 * Makes a child the user checks the group's checked one.
 */
class InternalCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MaterialRadioGroup group;

    InternalCheckListener(MaterialRadioGroup group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks are ignored, and so is every change made while the group's suppressCallbacks is
        // set; such changes do not call check.
        if (!this.group.suppressCallbacks && isChecked) {
            this.group.check(buttonView.getId());
        }
    }
}
