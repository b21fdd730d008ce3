/*
 * Handles a date chosen in the app's own date dialog. A valid birth date is written to the edit
 * row's profile and announced with a ProfileUpdatedEvent; a rejected one only shows the
 * not-allowed toast.
 */
package com.galbeto.sdk.module.profile.bdu;

import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.events.ProfileUpdatedEvent;
import com.galbeto.sdk.ui.dialog.DateDialogListener;
import com.galbeto.sdk.util.BirthDateValidator;

import java.util.Date;

class BirthDateDialogListener implements DateDialogListener {
    final UserProfileInfoEditItem item;

    BirthDateDialogListener(UserProfileInfoEditItem item) {
        this.item = item;
    }

    @Override
    public void onDateSelected(long date) {
        if (BirthDateValidator.isValid(date)) {
            item.profile.setBirthday(new Date(date));
            item.application.getEventBus().post(new ProfileUpdatedEvent());
        } else {
            item.showToast(StringIds.birth_date_not_allowed);
        }
    }

    /**
     * Cancelling leaves the profile unchanged.
     */
    @Override
    public void onDialogCancel() {

    }
}
