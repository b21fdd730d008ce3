package com.galbeto.sdk.module.auth.step.widget.genderselector;

import tn.network.core.models.data.profile.Gender;

/**
 * Told when the user picks a gender in a gender selector.
 */
public interface GenderSelectorListener {

    void onGenderSelected(Gender gender);
}
