/*
 * Shows another user's profile: a vertical photo pager on top, a child info fragment in a scroll
 * view below, block and report buttons, and chat and wink actions. onViewCreated looks up the
 * views and wires the package's listener classes, which call back into the package-private fields
 * and methods here. When a profile is already set, it also builds the info fragment and the photo
 * pager. onProfileLoaded later refreshes those objects from the loaded profile, so it needs them
 * to exist. Wink results come back through onServerAction, which updates the stored wink flag and
 * the wink button.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.AppEvent;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.model.GATracking.Action;
import com.galbeto.sdk.model.GATracking.Category;
import com.galbeto.sdk.ui.adapter.VerticalPhotosPagerAdapter;
import com.galbeto.sdk.ui.fragment.BaseUserProfileFragment;
import com.galbeto.sdk.ui.widget.ActionClickListener;
import com.galbeto.sdk.ui.widget.PagerIndicatorScroll;
import com.galbeto.sdk.ui.widget.SearchUserActionsSection;
import com.galbeto.sdk.ui.widget.SearchUserActionsSectionBDU;
import com.galbeto.sdk.ui.widget.VerticalViewPager;

import tn.network.core.models.data.profile.Gender;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.SendWinkAction;

public class UserProfileFragment extends BaseUserProfileFragment {

    /**
     * Package-private so PhotoPageChangeListener can pass page selections to it.
     */
    PagerIndicatorScroll pagerIndicator;
    private VerticalPhotosPagerAdapter photosAdapter;

    /**
     * Read by ScrollChangeListener, which enables the pager only when the info section is scrolled
     * to the top.
     */
    VerticalViewPager photoPager;

    /**
     * Overlay whose alpha ScrollChangeListener raises as the info section scrolls up.
     */
    View darkenView;
    private UserInfoFragment infoFragment;
    private FloatingActionButton backButton;
    private TextView blockButton;
    private TextView reportButton;
    private SearchUserActionsSectionBDU actionsSection;
    /**
     * These listeners are made once per fragment instance and reused each time onViewCreated wires
     * a new view hierarchy.
     */
    View.OnClickListener blockClickListener = new BlockClickListener(this);
    View.OnClickListener reportClickListener = new ReportClickListener(this);
    ActionClickListener actionListener = new UserActionClickListener(this);
    private View emptyView;
    private AppCompatImageView avatarEmptyView;
    private FrameLayout emptyViewLayout;
    private AppCompatImageView emptyViewImage;

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.fragment_user_profile_bdu;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        backButton = (FloatingActionButton) v.findViewById(ViewIds.back_btn_profile);
        photoPager = (VerticalViewPager) v.findViewById(ViewIds.vertical_photo_pager);
        pagerIndicator = (PagerIndicatorScroll) v.findViewById(ViewIds.pager_indicator_scroll);

        backButton.setOnClickListener(new BackButtonListener(this));

        blockButton = (TextView) v.findViewById(ViewIds.user_info_block);
        blockButton.setOnClickListener(blockClickListener);

        reportButton = (TextView) v.findViewById(ViewIds.user_info_report);
        reportButton.setOnClickListener(reportClickListener);

        actionsSection = (SearchUserActionsSectionBDU) v.findViewById(ViewIds.user_profile_search_actions);
        actionsSection.setActionClickListener(actionListener);

        emptyViewLayout = (FrameLayout) v.findViewById(ViewIds.user_profile_empty_view);
        emptyViewImage = (AppCompatImageView) v.findViewById(ViewIds.empty_view_image);
        emptyView = v.findViewById(ViewIds.empty_view);
        avatarEmptyView = (AppCompatImageView) v.findViewById(ViewIds.user_avatar_empty_view);
        darkenView = v.findViewById(ViewIds.darken_view);

        NestedScrollView scrollView = (NestedScrollView) v.findViewById(ViewIds.user_info_scroll);
        scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));

        // With no profile yet, the info fragment and photo adapter are not created, and
        // onProfileLoaded and updateBlockButton both need them.
        if (profile != null) {
            // A partial profile keeps the placeholder layout visible until onProfileLoaded hides
            // it.
            emptyViewLayout.setVisibility(profile.isFullProfile() ? View.INVISIBLE : View.VISIBLE);
            showUserInfo();
            updateBlockButton();
            setupPhotoPager();
            setHasOptionsMenu(false);
        }

        // Runs whether or not a profile was present.
        actionsSection.initActions();
    }

    /**
     * Creates a new child info fragment on each call; replace drops any fragment already in the
     * container, and commit applies the change asynchronously.
     */
    private void showUserInfo() {
        infoFragment = new UserInfoFragment();
        infoFragment.setProfile(profile);
        getChildFragmentManager().beginTransaction().replace(ViewIds.user_info_container, infoFragment).commit();
    }

    @Override
    public void onProfileUpdated(Profile p) {
        super.onProfileUpdated(p);
        // No photos and no videos show a large placeholder avatar, the male drawable for
        // Gender.MALE and the female one for any other value. Media present hides the empty view.
        boolean noMedia = !(p.hasPhotos() || p.hasVideos());
        if (noMedia) {
            avatarEmptyView.setImageResource(p.getGender() == Gender.MALE ? DrawableIds.UserPhotoSection_EmptyResId_Large_Male : DrawableIds.UserPhotoSection_EmptyResId_Large_Female);
        }
        emptyView.setVisibility(noMedia ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // While offline, shows a notification keyed "Connection"; onEvent hides it by the same key
        // on the next app event.
        if (!getDatingApplication().getNetworkManager().isConnected()) {
            getDatingApplication().getNotificationManager().showNotification("Connection", getDatingApplication().getResources().getString(StringIds.notification_connecting));
        }
    }

    /**
     * Refreshes everything built in onViewCreated from the loaded profile. An already activated
     * wink leaves the button selected and unclickable, the same state a successful wink sets in
     * onServerAction.
     */
    @Override protected void onProfileLoaded() {
        onProfileUpdated(profile);
        infoFragment.setProfile(profile);
        photosAdapter.updateMedia(profile.getMedia());
        actionsSection.winkButton.setSelected(profile.getButtons().getWink().isActivated());
        actionsSection.winkButton.setClickable(!profile.getButtons().getWink().isActivated());
        // Loaded data replaces the placeholder: the empty layout is hidden and its image's
        // animation is stopped.
        emptyViewLayout.setVisibility(View.INVISIBLE);
        emptyViewImage.clearAnimation();
        // Re-attaches the indicator after the adapter's media changed, so it reflects the new page
        // count.
        pagerIndicator.setPager(photoPager);
    }

    /**
     * Builds the adapter from the profile's media and links pager, indicator and listeners. The
     * indicator's data-set observer is registered so that later updateMedia calls reach it.
     */
    private void setupPhotoPager() {
        photosAdapter = new VerticalPhotosPagerAdapter(getDatingApplication());
        photosAdapter.setMedia(profile.getMedia());

        photoPager.setAdapter(photosAdapter);
        // The pager's action callback runs the activity's back handling.
        photoPager.setActionCallback(new BackPressedListener(this));

        pagerIndicator.setPager(photoPager);
        photosAdapter.registerDataSetObserver(pagerIndicator.getIndicator().getDataSetObserver());

        photoPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        photosAdapter.setOnPhotoClickListener(new PhotoClickListener(this));
    }

    @Override
    public boolean isCustomActionBar() {
        return true;
    }

    /**
     * The label reads unblock when either the profile's own blocked flag or the block manager's
     * list marks the user, and block only when neither does; the list lookup uses Profile equality
     * through contains.
     */
    final void updateBlockButton() {
        if (!profile.isBlockedUser() && !blockManager.getBlockedProfiles().contains(profile)) {
            blockButton.setText(getDatingApplication().getString(StringIds.block));
        } else {
            blockButton.setText(getDatingApplication().getString(StringIds.unblock));
        }
    }

    @Override
    public void onEvent(AppEvent event) {
        // Any app event passed here hides the "Connection" notification after the base handling
        // runs.
        super.onEvent(event);
        getDatingApplication().getNotificationManager().hideNotification("Connection");
    }

    /**
     * Maps the action type to its search-list tracking event: Chat to the chat-icon event, Wink to
     * the wink-icon event.
     */
    private void trackActionClick(SearchUserActionsSection.TypeClick type) {
        GATracking.CustomEvent ev = null;
        switch (type) {
            case Chat:
                ev = GATracking.CustomEvent.SEARCHLIST_CLICK_CHATICON_OK;
                break;
            case Wink:
                ev = GATracking.CustomEvent.SEARCHLIST_CLICK_WINKICON_OK;
                break;
        }

        getDatingApplication().getTracker().trackCustomEvent(ev);
    }

    /**
     * Records a user-profile event and a search-list custom event around the network wink request;
     * the result comes back later through onServerAction.
     */
    final void onWinkClicked() {
        getDatingApplication().getTracker().trackEvent(Category.USER_PROFILE, Action.CLICK, GATracking.Label.USER_ACTION_WINK);
        getDatingApplication().getNetworkManager().sendWink(profile);
        trackActionClick(SearchUserActionsSection.TypeClick.Wink);
    }

    /**
     * Tracks the click in both ways, as onWinkClicked does, before the mediator opens a chat with
     * this profile.
     */
    final void onChatClicked() {
        getDatingApplication().getTracker().trackEvent(Category.USER_PROFILE, Action.CLICK, GATracking.Label.USER_ACTION_CHAT);
        trackActionClick(SearchUserActionsSection.TypeClick.Chat);
        getDatingApplication().getFragmentMediator().showChat(profile);
    }

    /**
     * Acts only on a wink result whose user id matches this profile. Success marks the wink
     * activated, selects the button and makes it unclickable; failure clears the flag and makes
     * the button clickable again. A toast reports either outcome.
     */
    public void onServerAction(SendWinkAction action) {
        if (action.getUserId().equals(profile.getId())) {
            boolean success = action.isSuccess();
            profile.getButtons().getWink().setActivated(success);
            actionsSection.winkButton.setSelected(success);
            actionsSection.winkButton.setClickable(!success);
            int msg = success ? StringIds.wink_sent_content : StringIds.wink_not_sent_content;
            Toast.makeText(getDatingApplication(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
