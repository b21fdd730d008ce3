package com.galbeto.sdk.ui.widget;

import tn.network.core.models.data.profile.Gender;

/**
 * Told when a gender button is checked.
 */
public interface OnGenderCheckedListener {

    void onGenderSelected(Gender gender);
}
