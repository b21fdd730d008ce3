/*
 * A card for one profile section. It sets the header from the section's title and adds one
 * UserProfileInfoEditItem per field label, paired with the value at the same index from
 * UserProfileInfoDataWrapper. ABOUT rows get their property type so they open the property picker;
 * INFO rows get a label-based click action instead.
 */
package com.galbeto.sdk.module.profile.bdu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.profile.bdu.UserProfileInfoDataWrapper.ProfileSection;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

public class UserProfileInfoItem extends LinearLayout {

    private LinearLayout editContainer;
    private TextView header;
    private DatingApplication application;
    private Context context;

    public UserProfileInfoItem(Context context) {
        super(context);
        init(context);
    }

    public UserProfileInfoItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // As in the edit row, the context must be the DatingApplication itself.
        application = (DatingApplication) context;
        inflate(context, LayoutResourceIds.user_info_profile_item, this);
        this.context = context;
        header = (TextView) findViewById(ViewIds.user_profile_info_header);
        editContainer = (LinearLayout) findViewById(ViewIds.user_profile_info_edit_container);
    }


    public void bind(Profile profile, ProfileSection section) {
        UserProfileInfoDataWrapper dataWrapper = new UserProfileInfoDataWrapper(application, profile);
        header.setText(context.getResources().getString(section.textResId));
        // Clears earlier rows so that rebinding does not duplicate them.
        editContainer.removeAllViews();
        for (int i = 0; i < section.fieldResIds.length; i++) {
            UserProfileInfoEditItem item = new UserProfileInfoEditItem(context);
            List<String> sectionValues = dataWrapper.getSectionValues(section);
            // Value i lines up with fieldResIds[i], so both must have the same length; for ABOUT
            // that is six each.
            String sectionValue = sectionValues.get(i);
            // Example: ABOUT at i = 2 gives the drink label, the drink value and ABOUT_DRINK,
            // while INFO rows get a null type and no picker listener.
            item.bind(section.fieldResIds[i], sectionValue, section == ProfileSection.ABOUT ? dataWrapper.getAboutProperties()[i] : null, profile);
            boolean infoSection = ProfileSection.INFO == section;
            if (infoSection)
                item.bindClickAction(context.getString(section.fieldResIds[i]));
            editContainer.addView(item);
        }
    }
}
