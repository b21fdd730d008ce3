package com.galbeto.sdk.ui;

import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.module.firstscreenaction.widget.UserGridItemBDU;
import com.galbeto.sdk.module.profile.bdu.UserInfoItem;
import com.galbeto.sdk.module.profile.bdu.UserProfileInfoItem;
import com.galbeto.sdk.ui.widget.banner.SideBanner;
import com.galbeto.sdk.ui.widget.FilteredUserPhotoSection;
import com.galbeto.sdk.ui.widget.UserGridItemBase;
import com.galbeto.sdk.ui.widget.activity.ActivityListItem;
import com.galbeto.sdk.ui.widget.activity.ActivityListItemLinesBDU;

import tn.network.core.models.data.SplitType;

/**
 * Builds the app's list items; the template's factory overrides its choices.
 */
public class ViewFactory {

    protected final DatingApplication application;

    public ViewFactory(DatingApplication application) {
        this.application = application;
    }

    public UserProfileInfoItem createUserProfileInfoItem() {
        return new UserProfileInfoItem(application);
    }

    public UserInfoItem createUserInfoItem() {
        return new UserInfoItem(application);
    }

    public ActivityListItem createActivityListItem() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new ActivityListItemLinesBDU(application);
        }
        return new ActivityListItem(application);
    }

    /** A grid cell's photo, as wide as the cell. */
    public View createUserPhotoSection() {
        View section = new FilteredUserPhotoSection(application, null);
        section.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                application.getResources().getDimensionPixelSize(DimenIds.HorizontalPhoto_Size)));
        return section;
    }

    public SideBanner createSideBanner() {
        return new SideBanner(application);
    }

    public View createSearchItemView() {
        return createUserGridItem();
    }

    public UserGridItemBase createUserGridItem() {
        return new UserGridItemBDU(application);
    }
}
