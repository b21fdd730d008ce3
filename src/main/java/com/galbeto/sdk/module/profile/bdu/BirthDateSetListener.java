/*
 * Handles a date picked in the platform DatePickerDialog and treats it like
 * BirthDateDialogListener does. The date is validated, then stored as the profile birthday with a
 * ProfileUpdatedEvent, or rejected with a toast.
 */
package com.galbeto.sdk.module.profile.bdu;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.events.ProfileUpdatedEvent;
import com.galbeto.sdk.util.BirthDateValidator;

import java.util.Calendar;
import java.util.Date;

class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final UserProfileInfoEditItem item;

    BirthDateSetListener(UserProfileInfoEditItem item) {
        this.item = item;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Starts from the current moment, so only year, month and day are replaced and the time of
        // day stays as now.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, year);
        // monthOfYear is zero-based, which is what Calendar.MONTH expects, so January arrives as
        // 0.
        selectedDate.set(Calendar.MONTH, monthOfYear);
        selectedDate.set(Calendar.DATE, dayOfMonth);
        if (BirthDateValidator.isValid(selectedDate.getTimeInMillis())) {
            item.profile.setBirthday(new Date(selectedDate.getTimeInMillis()));
            item.application.getEventBus().post(new ProfileUpdatedEvent());
        } else {
            item.showToast(StringIds.birth_date_not_allowed);
        }
    }
}
