/*
 * Branded variant of the tabbed home screen that puts its own title text, the user's photo and a
 * gradient shadow in the toolbar. Page changes retitle the toolbar and toggle the shadow. When the
 * user leaves the activities tab, the wink, visitor and ask-for-photo lists are rebuilt from saved
 * notifications and announced with ActivitiesUpdatedEvent. Connection events show or hide the tab
 * bar, and profile events refresh the photo.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ActivitiesUpdatedEvent;
import com.galbeto.sdk.events.ConnectionStateEvent;
import com.galbeto.sdk.model.AskForActivity;
import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.model.Visitor;
import com.galbeto.sdk.model.Wink;
import com.galbeto.sdk.ui.widget.UserRoundedPhoto;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.ProfileAction;

public class BduHomeFragment extends TabbedHomeFragment {
    private UserRoundedPhoto userPhoto;
    private TextView titleView;
    private View gradientShadow;

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_homepage_bdu;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are looked up before super.onViewCreated because the base setupViews calls the
        // overridden updateTitle, which writes to titleView and gradientShadow.
        userPhoto = (UserRoundedPhoto) view.findViewById(ViewIds.toolbar_user_photo);
        titleView = (TextView) view.findViewById(ViewIds.toolbar_title);
        gradientShadow = view.findViewById(ViewIds.gradientShadow);
        super.onViewCreated(view, savedInstanceState);
        restoreState(savedInstanceState);
        setupUserPhoto();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        userPhoto = null;
        titleView = null;
        gradientShadow=null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the toolbar's own title after the base class installs it as the action bar; tab
        // titles go to titleView instead.
        toolbar.setTitle("");
    }

    @Override
    protected void updateTitle(int pagerItemIndex) {
        int titleId;
        // Every name in tabNames must match one of these cases; any other name leaves titleId 0,
        // which getString cannot resolve.
        switch (tabNames.get(pagerItemIndex)) {
            case "tabSearch":
                titleId = StringIds.search_title;
                break;
            case "tabChats":
                titleId = StringIds.side_navigation_communications;
                break;
            case "tabLoN":
                titleId = StringIds.side_navigation_like_or_not;
                break;
            case "tabActivities":
                titleId = StringIds.side_navigation_activities;
                break;
            case "tabOther":
                titleId = StringIds.app_name;
                break;
            default:
                titleId = 0;
                break;
        }
        updateGradientShadow(pagerItemIndex);
        titleView.setText(getString(titleId));
    }

    private void updateGradientShadow(int pagerItemIndex) {
        String tab = tabNames.get(pagerItemIndex);
        // The shadow is hidden on the chats and activities tabs and shown on all others.
        if (tab.equals("tabChats")
                || tab.equals("tabActivities")) {
            gradientShadow.setVisibility(View.GONE);
        } else {
            gradientShadow.setVisibility(View.VISIBLE);
        }
    }

    private void setupUserPhoto() {
        Profile profile = getApp().getUserManager().getCurrentUser();

        // Without a current user the photo is left as it is, but it still gets the click listener.
        if (null != profile) {
            userPhoto.setProfile(profile);
        }
        userPhoto.setOnClickListener(photoClickListener);
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public void onEvent(ConnectionStateEvent event) {
        // Tabs are shown while the event is inactive and hidden while it is active.
        if (!event.isActive()) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public void onServerAction(ProfileAction profileAction) {
        // Only a successful load of the user's own profile refreshes the photo.
        if (profileAction.isSuccess() && profileAction.isOwnProfileRequest()) {
            setupUserPhoto();
        }
    }

    public void showSearchTab() {
        // Requires a tabSearch entry; instantiateItem returns the page already attached or creates
        // it, so the refresh flag is set before the page comes into view.
        int searchTabIndex = tabNames.indexOf("tabSearch");
        Fragment searchPage = (Fragment) pagerAdapter.instantiateItem(viewPager, searchTabIndex);
        if (searchPage instanceof SearchMainFragment) {
            ((SearchMainFragment) searchPage).setNeedsRefresh(true);
        }
        viewPager.setCurrentItem(searchTabIndex);
    }

    @Override
    protected ViewPager.OnPageChangeListener getPageChangeListener() {
        return tabPageChangeListener;
    }

    View.OnClickListener photoClickListener = new PhotoClickListener(this);

    /**
     * Index of the previously selected page; TabPageChangeListener updates it only after calling
     * refreshActivities.
     */
    int currentTab = 0;

    private ViewPager.OnPageChangeListener tabPageChangeListener = new TabPageChangeListener(this);

    final void refreshActivities() {
        // currentTab still holds the old index here, so the lists are rebuilt when the user leaves
        // the activities tab, for example by switching from it to search.
        if (tabNames.get(currentTab).equals("tabActivities")) {

            List<Wink> winks = new ArrayList<Wink>();
            List<Visitor> visitors = new ArrayList<Visitor>();
            List<AskForActivity> askForPhotoActivities = new ArrayList<AskForActivity>();

            List<NotificationData> savedNotifications = getApp().getNotificationManager().getSavedNotifications();
            // Notifications are sorted by type; types other than these four are ignored, and each
            // data object is cast to the class its type implies.
            for (NotificationData notification : savedNotifications) {
                switch (notification.getType()) {
                    case WINK:
                        winks.add((Wink) notification.getData());
                        break;
                    case ASK_FOR_PHOTO:
                    case ASK_FOR_PHOTO_UPLOADED:
                        askForPhotoActivities.add((AskForActivity) notification.getData());
                        break;
                    case VISITOR:
                        visitors.add((Visitor) notification.getData());
                        break;
                }
            }
            getApp().getWinkManager().setWinks(winks);
            getApp().getVisitorManager().setVisitors(visitors);
            getApp().getAskForPhotoManager().setAskForPhotoActivities(askForPhotoActivities);

            // Handled by TabbedHomeFragment.onEventMainThread, which refreshes the chats and
            // activities tab counters.
            getApp().getEventBus().post(new ActivitiesUpdatedEvent());
        }

    }
}
