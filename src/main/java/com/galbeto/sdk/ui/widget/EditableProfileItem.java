/*
 * Profile row built from an inflated layout; setLabel, setValue, setDefaultValue and setImage fill
 * its icon, label and value views. Both value setters re-run showValue, so they may be called in
 * either order.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

/**
 * A profile row the user can edit: icon, label and value; the default value shows while the value
 * is empty.
 */
public class EditableProfileItem extends FrameLayout {

    private final ImageView imageView;
    private final TextView labelView;
    private final TextView valueView;
    private String value;
    private String defaultValue;

    public EditableProfileItem(Context context) {
        super(context);
        inflate(context, LayoutResourceIds.item_list_profile_property, this);
        imageView = (ImageView) findViewById(ViewIds.profile_item_image);
        labelView = (TextView) findViewById(ViewIds.profile_item_title);
        valueView = (TextView) findViewById(ViewIds.profile_item_value);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setValue(String value) {
        this.value = value;
        showValue();
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        showValue();
    }

    private void showValue() {
        // A null or empty value shows the default instead: with value null and default "Add",
        // "Add" shows; a later setValue("Paris") shows "Paris".
        valueView.setText(TextUtils.isEmpty(value) ? defaultValue : value);
    }

    public void setImage(@DrawableRes int imageId) {
        imageView.setImageResource(imageId);
    }
}
