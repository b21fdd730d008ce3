/*
 * Turns a Profile into the display strings for one profile section. getSectionValues returns
 * values in the same order as that section's fieldResIds, so label i pairs with value i.
 * aboutProperties gives the property type for each ABOUT row by the same index. Missing profession
 * or ABOUT values are replaced by the not-given string.
 */
package com.galbeto.sdk.module.profile.bdu;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.model.PropertyHelper;
import com.galbeto.sdk.model.PropertyType;
import com.galbeto.sdk.util.AgeUtils;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;

public class UserProfileInfoDataWrapper {

    private DatingApplication application;

    private Profile profile;

    /**
     * Order must match ABOUT.fieldResIds: children, smoker, drink, family status, orientation,
     * then build for the body label.
     */
    private PropertyType[] aboutProperties = new PropertyType[]{
            PropertyType.ABOUT_CHILDREN,
            PropertyType.ABOUT_SMOKER,
            PropertyType.ABOUT_DRINK,
            PropertyType.ABOUT_FAMILY_STATUS,
            PropertyType.ABOUT_ORIENTATION,
            PropertyType.ABOUT_BUILD
    };
    public UserProfileInfoDataWrapper(DatingApplication application, Profile user) {
        this.application = application;
        this.profile = user;
    }

    List<String> getSectionValues(ProfileSection section){
        List<String> list = new ArrayList<>();

        switch (section){
            case INFO:
                list.add(profile.getLogin());
                // Shows the age computed from the birthday, not the date itself; a null birthday
                // throws here.
                list.add(String.valueOf(AgeUtils.getAge(profile.getBirthday().getTime(), application)));
                // An empty profession shows the not-given string instead.
                list.add(profile.getProfession().isEmpty() ? application.getResources().getString(StringIds.self_profile_property_not_given) : profile.getProfession());
                break;
            case ABOUT:
                // Produces one value per entry, six in all, in array order.
                for (PropertyType propertyType : aboutProperties) {
                    String propertyValue = PropertyHelper.getOwnPropertyValue(propertyType, profile,
                            application.getResources().getString(StringIds.self_profile_property_not_given));
                    list.add(propertyValue);
                }
                break;
            default:
                break;
        }

        return list;
    }

    /**
     * Returns the array itself, so changes by a caller affect this wrapper.
     */
    public PropertyType[] getAboutProperties(){
        return aboutProperties;
    }

    public enum ProfileSection {

        INFO(StringIds.info, new int[]{StringIds.screenname, StringIds.birth_date, StringIds.profession}),
        ABOUT(StringIds.about_me, new int[]{StringIds.property_title_children,
                StringIds.property_title_smoker,
                StringIds.property_title_drink,
                StringIds.property_title_family_status,
                StringIds.property_title_orientation,
                StringIds.body});


        public final int textResId;
        /**
         * Entry i is the label for value i of getSectionValues.
         */
        public final int[] fieldResIds;

        ProfileSection(int textResId, int[] fieldResIds) {
            this.textResId = textResId;
            this.fieldResIds = fieldResIds;
        }
    }
}
