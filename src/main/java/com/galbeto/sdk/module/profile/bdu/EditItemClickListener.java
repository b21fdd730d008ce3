/*
 * Routes a tap on an INFO row to an editor by comparing the row label with localized strings.
 * Screen name opens the screen name editor, birth date opens a date picker, and profession opens
 * the profession editor; any other label does nothing.
 */
package com.galbeto.sdk.module.profile.bdu;

import android.os.Build;
import android.view.View;

import com.galbeto.sdk.StringIds;

class EditItemClickListener implements View.OnClickListener {
    final UserProfileInfoEditItem item;
    final String label;

    EditItemClickListener(UserProfileInfoEditItem item, String label) {
        this.item = item;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // Matching is by displayed text, so the label must come from the same string resources,
        // and the birth date branch reads getBirthday() without a null check.
        if (label.equals(item.getResources().getString(StringIds.screenname)))
            item.application.getDialogManager().showScreenNameEditor();
        else if (label.equals(item.getResources().getString(StringIds.birth_date))) {
            // Lollipop and newer use the platform date picker
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                item.application.getDialogManager().showDatePicker(item.dateSetListener, item.profile.getBirthday());
            else
                item.application.getDialogManager().showDateDialog(item.profile.getBirthday().getTime(), item.dialogListener);
        } else if (label.equals(item.getResources().getString(StringIds.profession)))
            item.application.getDialogManager().showProfessionEditor();
    }
}
