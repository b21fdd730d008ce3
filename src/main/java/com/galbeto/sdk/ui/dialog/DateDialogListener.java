/*
 * Callbacks for a date dialog: a chosen date as a long, or a cancel.
 */
package com.galbeto.sdk.ui.dialog;

public interface DateDialogListener {
    void onDateSelected(long date);

    void onDialogCancel();
}
