/*
 * Lets a view expose a gender value that may be read or set as null.
 */
package com.galbeto.sdk.ui.widget;

import android.support.annotation.Nullable;

import tn.network.core.models.data.profile.Gender;

public interface GenderHolder {

    @Nullable Gender getGender();

    void setGender(@Nullable Gender gender);
}
