/*
 * Applies a value picked in a property picker dialog to the fragment's profile. The broadcast
 * carries the property type as a PropertyType ordinal and the chosen value as a position in that
 * type's list in PropertyHelper.valuesMap. Each lookup step returns silently if a value is missing
 * or out of range. On success, the profile's existing property for that type takes the picked id
 * and title, the profile is marked changed, and the section list is rebuilt.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbeto.sdk.model.PropertyHelper;
import com.galbeto.sdk.model.PropertyType;

import tn.network.core.models.data.Property;

class PropertyChangeReceiver extends BroadcastReceiver {
    final OwnProfileFragment fragment;

    PropertyChangeReceiver(OwnProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || fragment.profile == null) {
            return;
        }
        // Bundle.getInt returns 0 when the key is absent, so a missing type reads as the first
        // PropertyType.
        int propertyTypeIndex = extras.getInt(PropertyType.class.getName());
        PropertyType[] propertyTypes = PropertyType.values();
        if (propertyTypeIndex < 0 || propertyTypeIndex >= propertyTypes.length) {
            return;
        }
        PropertyType propertyType = propertyTypes[propertyTypeIndex];

        // The same default applies here: a missing "position" reads as 0, the first value in the
        // list.
        int propertyIndex = extras.getInt("position");
        if (propertyIndex < 0 || PropertyHelper.valuesMap.get(propertyType) == null) {
            return;
        }
        Property property;
        // The upper bound isn't checked beforehand. With three values, position 3 lands in the
        // catch and the broadcast is ignored.
        try {
            property = PropertyHelper.valuesMap.get(propertyType).get(propertyIndex);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        if (property == null) {
            return;
        }
        Property oldProperty = PropertyHelper.getPropertyByType(propertyType, fragment.profile);
        if (oldProperty == null) {
            return;
        }
        // The existing Property object is changed in place, so the profile keeps the same
        // instance.
        oldProperty.setId(property.getId());
        oldProperty.setTitle(property.getTitle());
        fragment.profileChanged = true;
        fragment.updateProfileList();
    }
}
