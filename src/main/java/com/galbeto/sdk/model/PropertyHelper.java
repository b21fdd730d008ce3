/*
 * Holds a fixed list of choices for each property type, built once in the static block, and reads
 * a profile's chosen property by type. Each choice's id is its 1-based position as a string.
 */
package com.galbeto.sdk.model;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import tn.network.core.models.data.Property;
import tn.network.core.models.data.profile.Profile;

/**
 * The values each profile property can take, and the profile's own values.
 */
public final class PropertyHelper {

    /**
     * Types not put in the static block have no entry, so get returns null for them.
     */
    public static final Map<PropertyType, List<Property>> valuesMap = new EnumMap<>(PropertyType.class);

    static {
        put(PropertyType.ABOUT_CHILDREN, "No", "Yes", "Want some");
        put(PropertyType.ABOUT_SMOKER, "No", "Yes", "Sometimes");
        put(PropertyType.ABOUT_DRINK, "No", "Socially", "Yes");
        put(PropertyType.ABOUT_FAMILY_STATUS, "Single", "Divorced", "Widowed");
        put(PropertyType.ABOUT_ORIENTATION, "Straight", "Gay", "Bisexual");
        put(PropertyType.ABOUT_BUILD, "Slim", "Average", "Athletic", "Large");
    }

    private PropertyHelper() {
    }

    private static void put(PropertyType type, String... titles) {
        List<Property> values = new ArrayList<>();
        // Ids follow list order: for ABOUT_SMOKER, "No" gets "1", "Yes" gets "2" and "Sometimes"
        // gets "3".
        for (int i = 0; i < titles.length; i++) {
            values.add(new Property(String.valueOf(i + 1), titles[i]));
        }
        valuesMap.put(type, values);
    }

    public static Property getPropertyByType(PropertyType type, Profile profile) {
        // Looks the type up in the profile's properties; the next method treats a null result as
        // not given.
        return profile.getProperties().get(type);
    }

    public static String getOwnPropertyValue(PropertyType type, Profile profile, String notGiven) {
        Property property = getPropertyByType(type, profile);
        // Falls back to notGiven when the property is missing or its title is null or empty. A
        // title of "" returns notGiven, while a blank " " is returned as is.
        return property == null || property.getTitle() == null || property.getTitle().isEmpty() ? notGiven : property.getTitle();
    }
}
