package com.galbeto.sdk.ui.widget;

/**
 * Told when the checked child of a MaterialRadioGroup changes (-1: none).
 */
public interface CheckedChangeListener {
    void onCheckedChanged(MaterialRadioGroup group, int checkedId);
}
