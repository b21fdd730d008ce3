package com.galbeto.sdk.model;

import android.view.View;

/**
 * One editable profile row: label, value, the text shown while the value is empty, an icon
 * (0: none) and the listener that opens its editor.
 */
public class EditableItem {

    private final String label;
    private final String value;
    private final String defaultValue;
    private final int imageId;
    private final View.OnClickListener externalEditClickListener;

    public EditableItem(String label, String value, String defaultValue, int imageId, View.OnClickListener externalEditClickListener) {
        this.label = label;
        this.value = value;
        this.defaultValue = defaultValue;
        this.imageId = imageId;
        this.externalEditClickListener = externalEditClickListener;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getImageId() {
        return imageId;
    }

    public View.OnClickListener getExternalEditClickListener() {
        return externalEditClickListener;
    }
}
