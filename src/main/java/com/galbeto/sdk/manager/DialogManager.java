/*
 * Shows dialogs on whichever activity the fragment mediator reports as current, looked up anew on
 * each call. The two text editors prefill the signed-in user's login or profession; on OK one
 * sends a FunnelAction with the typed name and the other posts a ProfessionChangedEvent, while
 * cancel does nothing. The date helpers convert between epoch milliseconds, Date and the picker's
 * year, month and day.
 */
package com.galbeto.sdk.manager;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.events.ProfessionChangedEvent;
import com.galbeto.sdk.ui.activity.BaseActivity;
import com.galbeto.sdk.ui.dialog.DateDialogListener;

import java.util.Calendar;
import java.util.Date;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.FunnelAction;

/**
 * Shows the app's dialogs over the activity in front.
 */
public class DialogManager {

    private final DatingApplication application;

    public DialogManager(DatingApplication application) {
        this.application = application;
    }

    /**
     * Resolved on every call, so a dialog attaches to the activity in front at that moment; a
     * current activity must exist when any show method runs.
     */
    private BaseActivity getActivity() {
        return application.getFragmentMediator().getCurrentActivity();
    }

    public void showDialog(DialogFragment dialog, String tag) {
        dialog.show(getActivity().getSupportFragmentManager(), tag);
    }

    /**
     * The new screen name is sent to the server, which answers the FunnelAction.
     */
    public void showScreenNameEditor() {
        Profile user = application.getUserManager().getCurrentUser();
        // input is final so the click listener reads its text when OK is pressed, not when the
        // dialog is built.
        final EditText input = new EditText(getActivity());
        input.setText(user.getLogin());
        showEditor(StringIds.screenname, input, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                application.getNetworkManager().execute(new FunnelAction(input.getText().toString()));
            }
        });
    }

    public void showProfessionEditor() {
        Profile user = application.getUserManager().getCurrentUser();
        final EditText input = new EditText(getActivity());
        input.setText(user.getProfession());
        showEditor(StringIds.profession, input, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                application.getEventBus().post(new ProfessionChangedEvent(input.getText().toString()));
            }
        });
    }

    private void showEditor(int title, EditText input, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(getActivity()).setTitle(title).setView(input)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public void showDatePicker(DatePickerDialog.OnDateSetListener listener, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so no offset
        // is applied in either direction.
        new DatePickerDialog(getActivity(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)).show();
    }

    public void showDateDialog(long date, final DateDialogListener listener) {
        showDatePicker(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar chosen = Calendar.getInstance();
                // set changes only year, month and day, so the time of day from getInstance
                // remains: a date chosen at 14:30 comes back as that day at 14:30 in milliseconds.
                chosen.set(year, month, day);
                listener.onDateSelected(chosen.getTimeInMillis());
            }
        }, new Date(date));
    }
}
