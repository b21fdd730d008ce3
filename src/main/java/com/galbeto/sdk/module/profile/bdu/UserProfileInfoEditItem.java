/*
 * One labelled profile row showing a field name and its value, with two ways to handle taps. bind
 * fills both texts, and when a PropertyType is given the row becomes its own listener. A tap then
 * opens a PropertyPickerDialog preselected on the profile's current value and sends a tracking
 * event. bindClickAction instead installs an EditItemClickListener that picks an editor by label.
 * The birth date listeners hold this row and use its package-visible application, profile and
 * showToast to store a chosen date.
 */
package com.galbeto.sdk.module.profile.bdu;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.model.PropertyHelper;
import com.galbeto.sdk.model.PropertyType;
import com.galbeto.sdk.ui.dialog.DateDialogListener;
import com.galbeto.sdk.ui.dialog.PropertyPickerDialog;

import java.util.List;

import tn.network.core.models.data.Property;
import tn.network.core.models.data.profile.Profile;

public class UserProfileInfoEditItem extends LinearLayout implements View.OnClickListener {

    /**
     * Package-visible; the listener classes in this package read it directly.
     */
    DatingApplication application;
    private TextView sectionText;
    private AppCompatTextView sectionValue;
    private PropertyType propertyType;
    Profile profile;
    /**
     * Both birth date listeners are created with the row, before profile is bound, and read
     * profile only when a date arrives.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new BirthDateSetListener(this);
    DateDialogListener dialogListener = new BirthDateDialogListener(this);

    public UserProfileInfoEditItem(Context context) {
        super(context);
        init(context);
    }

    public UserProfileInfoEditItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The context must be the DatingApplication itself; any other Context fails this cast.
        application = (DatingApplication) context;
        inflate(context, LayoutResourceIds.user_info_profile_item_edit, this);
        sectionText = (TextView) findViewById(ViewIds.section_text);
        sectionValue = (AppCompatTextView) findViewById(ViewIds.section_value);
    }

    public void bind(int sectionTextId, String sectionValueText, PropertyType propertyType, Profile profile) {
        sectionText.setText(application.getResources().getString(sectionTextId));
        sectionValue.setText(sectionValueText);
        this.propertyType = propertyType;
        this.profile = profile;
        // The label resource id is stored as the view tag.
        setTag(sectionTextId);
        // Rows without a property type get no listener here; INFO rows get one later from
        // bindClickAction.
        if (propertyType != null) {
            this.setOnClickListener(this);
        }
    }

    public void bindClickAction(String propertyTypeName) {
        setOnClickListener(new EditItemClickListener(this, propertyTypeName));
    }

    void showToast(int resId) {
        // The toast uses the current activity from the UI manager.
        Toast.makeText(application.getUiManager().getCurrentActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        Property property = PropertyHelper.getPropertyByType(propertyType, profile);
        // With no stored value the id is empty, so no list entry matches unless one has an empty
        // id, and no dialog opens.
        String propertyId = property != null ? property.getId() : "";
        List<Property> properties = PropertyHelper.valuesMap.get(propertyType);
        for (Property currentProperty : properties) {
            if (currentProperty.getId().equals(propertyId)) {
                // Example: if the profile holds the third listed value, selected is 2 and the
                // picker opens at that index.
                int selected = properties.indexOf(currentProperty);
                PropertyPickerDialog dialog = PropertyPickerDialog.newInstance(propertyType, selected);
                application.getDialogManager().showDialog(dialog, null);
                break;
            }
        }

        // Tracking runs whether or not a dialog was shown.
        trackClick();
    }

    private void trackClick() {
        GATracking.Label label = null;
        // Types with no case here, such as ABOUT_ORIENTATION, leave label null and send no event.
        switch (propertyType) {
            case ABOUT_CHILDREN:
                label = GATracking.Label.CHILDREN_BUTTON;
                break;
            case ABOUT_DRINK:
                label = GATracking.Label.DRINK_BUTTON;
                break;
            case ABOUT_SMOKER:
                label = GATracking.Label.SMOKE_BUTTON;
                break;
            case ABOUT_FAMILY_STATUS:
                label = GATracking.Label.MATERIAL_STATUS_BUTTON;
                break;
            case ABOUT_BUILD:
                label = GATracking.Label.BODY_BUTTON;
                break;
            case ABOUT_HEIGHT:
                label = GATracking.Label.HEIGHT_BUTTON;
                break;
        }

        if (label != null)
            application.getTrackingManager().trackEvent(GATracking.Category.SELF_PROFILE, GATracking.Action.CLICK, label);
    }
}
