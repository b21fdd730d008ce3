/*
 * Turns one UserInfoTypes entry and a profile into a title and value pair. setData resolves the
 * title from the entry's string resource and picks the value by type: location and profession come
 * from profile getters, and the rest come from PropertyHelper with the entry's property type.
 * Callers make one wrapper per row, call setData, then check hasData before showing it.
 */
package com.galbeto.sdk.module.profile.bdu;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.model.PropertyHelper;
import com.galbeto.sdk.model.PropertyType;

import tn.network.core.models.data.profile.Profile;

/**
 * One row of another user's info: its title and the profile's value.
 */
public class UserInfoDataWrapper {

    public enum UserInfoTypes {
        /**
         * LOCATION and PROFESSION carry no property type, because setData reads their values
         * straight from the profile.
         */
        LOCATION(StringIds.location, null),
        PROFESSION(StringIds.profession, null),
        CHILDREN(StringIds.property_title_children, PropertyType.ABOUT_CHILDREN),
        SMOKER(StringIds.property_title_smoker, PropertyType.ABOUT_SMOKER),
        DRINK(StringIds.property_title_drink, PropertyType.ABOUT_DRINK),
        FAMILY_STATUS(StringIds.property_title_family_status, PropertyType.ABOUT_FAMILY_STATUS),
        ORIENTATION(StringIds.property_title_orientation, PropertyType.ABOUT_ORIENTATION),
        BUILD(StringIds.body, PropertyType.ABOUT_BUILD);

        final int titleResId;
        final PropertyType propertyType;

        UserInfoTypes(int titleResId, PropertyType propertyType) {
            this.titleResId = titleResId;
            this.propertyType = propertyType;
        }
    }

    private final DatingApplication application;
    private boolean freeUser;
    private String title;
    private String value;

    public UserInfoDataWrapper(DatingApplication application) {
        this.application = application;
    }

    public void setFreeUser(boolean freeUser) {
        this.freeUser = freeUser;
    }

    /**
     * Must run before hasData or getValue, since value is null until set here.
     */
    public void setData(Profile profile, UserInfoTypes type) {
        title = application.getString(type.titleResId);
        if (type == UserInfoTypes.LOCATION) {
            // An uninitialised profile yields an empty value, which hasData reports as no data.
            value = profile.isInited() ? profile.getLocationString() : "";
        } else if (type == UserInfoTypes.PROFESSION) {
            value = profile.getProfession();
        } else {
            value = PropertyHelper.getOwnPropertyValue(type.propertyType, profile, "");
        }
    }

    public boolean hasData() {
        // UserInfoViewBDU uses this to drop rows whose value is empty.
        return !value.isEmpty();
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
