/*
 * Shows a single-choice list of one property type's values, taken from PropertyHelper.valuesMap,
 * with the given position checked. The type travels in the arguments as its enum ordinal. A tap
 * broadcasts ACTION_PROPERTY_CALLBACK with that ordinal and the tapped position, then closes the
 * dialog.
 */
package com.galbeto.sdk.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.galbeto.sdk.model.PropertyHelper;
import com.galbeto.sdk.model.PropertyType;

import java.util.List;

import tn.network.core.models.data.Property;

/**
 * Lists a property's values with the current one checked; the choice is broadcast with the
 * property type's index and the value's position.
 */
public class PropertyPickerDialog extends DialogFragment {

    /**
     * Receivers filter on this exact action string to get the choice.
     */
    public static final String ACTION_PROPERTY_CALLBACK = "com.galbeto.sdk.ui.dialog.ProfilePropertiesDialog.ACTION_PROPERTY_CALLBACK";

    public static PropertyPickerDialog newInstance(PropertyType type, int selected) {
        Bundle args = new Bundle();
        // Stored as an ordinal, so it maps back through PropertyType.values() only while the enum
        // order stays the same.
        args.putInt(PropertyType.class.getName(), type.ordinal());
        args.putInt("position", selected);
        PropertyPickerDialog dialog = new PropertyPickerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int type = getArguments().getInt(PropertyType.class.getName());
        List<Property> values = PropertyHelper.valuesMap.get(PropertyType.values()[type]);
        String[] titles = new String[values.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = values.get(i).getTitle();
        }
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(titles, getArguments().getInt("position"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(ACTION_PROPERTY_CALLBACK);
                        intent.putExtra(PropertyType.class.getName(), type);
                        intent.putExtra("position", which);
                        // The choice leaves as a system broadcast rather than a direct callback,
                        // so any receiver registered for the action gets it.
                        getActivity().sendBroadcast(intent);
                        dismiss();
                    }
                }).create();
    }
}
