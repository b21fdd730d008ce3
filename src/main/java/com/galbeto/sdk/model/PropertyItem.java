package com.galbeto.sdk.model;

/**
 * One profile property row: an icon (0: none), a label and a value.
 */
public class PropertyItem {

    private final int imageId;
    private final String label;
    private final String value;

    public PropertyItem(int imageId, String label, String value) {
        this.imageId = imageId;
        this.label = label;
        this.value = value;
    }

    public int getImageId() {
        return imageId;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
