/*
 * Widget form of the profile screen that shows another user's photos, info, and block and report
 * controls, and can collapse to a name line. bindProfile stores the profile and sets up the photo
 * adapter, labels and visibility. showProfile or showProfileImmediately then expand the container
 * and request the full profile when only a partial one is known. That answer arrives through
 * onServerAction(ProfileAction), which swaps in the returned profile and calls refreshProfile to
 * fill the info view and the pager. Block and unblock answers for the same user relabel the button
 * and show a toast, and hideProfile collapses back to the name line.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.adapter.VerticalPhotosPagerAdapter;
import com.galbeto.sdk.ui.widget.PagerIndicatorScroll;
import com.galbeto.sdk.ui.widget.VerticalViewPager;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.BlockUserAction;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.UnblockUserAction;

/**
 * Expandable profile view. It starts collapsed, showing the photos and the name line, and
 * showProfile expands it. It requires a MainActivity context. It is registered with the network manager only
 * while attached, so server actions reach it only then.
 */
public class ProfileViewBDU extends FrameLayout implements com.galbeto.sdk.listener.ProfileListener {

    PagerIndicatorScroll pagerIndicator;

    VerticalViewPager photoPager;
    View darkenView;
    private FloatingActionButton backButton;
    private TextView blockButton;
    private TextView reportButton;
    private VerticalPhotosPagerAdapter photosAdapter;
    private TextView userNameView;

    View.OnClickListener blockClickListener = new BlockClickListener(this);
    View.OnClickListener reportClickListener = new ReportClickListener(this);
    private View.OnClickListener photoClickListener = new PhotoClickListener(this);
    private PhotoPageChangeListener pageChangeListener = new PhotoPageChangeListener(this);
    private RelativeLayout profileContainer;
    /**
     * Set by showProfile and showProfileImmediately, cleared by hideProfile.
     */
    boolean visible;
    /**
     * Set by bindProfile and replaced by a successful ProfileAction; most methods dereference it,
     * so bindProfile must run first.
     */
    Profile profile;

    private FrameLayout emptyView;
    private LinearLayout blockReportContainer;
    private AppCompatImageView emptyViewImage;
    MainActivity activity;

    private UserInfoViewBDU userInfoView;
    ProfileViewListener fragment;
    DatingApplication application;

    public ProfileViewBDU(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ProfileViewBDU(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        application.getNetworkManager().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        application.getNetworkManager().unregister(this);
    }

    private void initViews() {
        // Inflating first lets every findViewById below resolve inside this view's own layout.
        inflate(getContext(), LayoutResourceIds.profile_view_bdu, this);
        activity = (MainActivity) getContext();
        // Used by the attach and detach hooks for network registration, and by the block checks
        // and toasts.
        application = (DatingApplication) activity.getApplication();
        backButton = (FloatingActionButton) findViewById(ViewIds.back_btn_profile);
        // Together with the container set to GONE below, this is the collapsed state that
        // hideProfile also restores.
        backButton.setVisibility(View.INVISIBLE);
        photoPager = (VerticalViewPager) findViewById(ViewIds.vertical_photo_pager);
        pagerIndicator = (PagerIndicatorScroll) findViewById(ViewIds.pager_indicator_scroll);
        backButton.setOnClickListener(new BackButtonClickListener(this));

        blockButton = (TextView) findViewById(ViewIds.user_info_block);
        blockButton.setOnClickListener(blockClickListener);

        reportButton = (TextView) findViewById(ViewIds.user_info_report);
        reportButton.setOnClickListener(reportClickListener);

        blockReportContainer = (LinearLayout) findViewById(ViewIds.user_block_report_container);
        emptyView = (FrameLayout) findViewById(ViewIds.user_profile_empty_view);

        emptyViewImage = (AppCompatImageView) findViewById(ViewIds.empty_view_image);

        profileContainer = (RelativeLayout) findViewById(ViewIds.user_profile_container);
        profileContainer.setVisibility(GONE);
        userInfoView = (UserInfoViewBDU) findViewById(ViewIds.user_info_container);

        darkenView = findViewById(ViewIds.darken_view);

        NestedScrollView scrollView = (NestedScrollView) findViewById(ViewIds.user_info_scroll);
        scrollView.setOnScrollChangeListener(new ProfileScrollChangeListener(this));
        userNameView = (TextView) findViewById(ViewIds.user_name);
        userNameView.setOnClickListener(new UserNameClickListener(this));
    }


     public void onServerAction(ProfileAction action) {
        // Only successful answers for the bound user count; an answer that arrives before
        // bindProfile is ignored because profile is still null.
        if (action.isSuccess() && profile != null && profile.getId().equals(action.getUserId())) {
            // The received profile object replaces the stored one, and refreshProfile redraws from
            // it.
            profile = action.getResponse().getData();
            refreshProfile();
        }
    }


    /**
     * Needs setupPhotos to have run, since it updates the existing adapter instead of creating
     * one. After loading, the block and report row is always shown, and the pulse started by
     * showProfile is stopped.
     */
    protected void refreshProfile() {
        userInfoView.setProfile(profile);
        photosAdapter.updateMedia(profile.getMedia());
        // The placeholder stays visible if the returned profile is still not full.
        emptyView.setVisibility(profile.isFullProfile() ? View.INVISIBLE : View.VISIBLE);
        emptyViewImage.clearAnimation();
        pagerIndicator.setPager(photoPager);
        blockReportContainer.setVisibility(View.VISIBLE);
        updateBlockButton();
    }


    /**
     * Expands with two 150 ms entry animations: the container slides up 300 px while its width
     * scales from 0.9 to full, anchored at its bottom centre, and the info view slides up 200 px.
     * A partial profile triggers a request whose answer reaches onServerAction(ProfileAction).
     */
    public void showProfile() {
        if (!profile.isFullProfile()) {
            application.getNetworkManager().requestProfile(profile.getId(), "BaseUserProfileFragment.onActivityCreated");
        }
        profileContainer.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        startEmptyViewPulse();
        animateProfileIn();

        TranslateAnimation trans = new TranslateAnimation(0, 0, 200, 0);
        trans.setInterpolator(new DecelerateInterpolator());
        trans.setDuration(150);
        userInfoView.startAnimation(trans);
        // The collapsed name line stays hidden while the full profile is shown; hideProfile makes
        // it visible again.
        userNameView.setVisibility(View.INVISIBLE);
        visible = true;
    }

    /**
     * Makes the same state change as showProfile, including the request for a partial profile and
     * the placeholder pulse, but with no entry animations.
     */
    public void showProfileImmediately() {
        if (!profile.isFullProfile()) {
            application.getNetworkManager().requestProfile(profile.getId(), "BaseUserProfileFragment.onActivityCreated");
        }
        profileContainer.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        startEmptyViewPulse();
        userNameView.setVisibility(View.INVISIBLE);
        visible = true;
    }

    private void animateProfileIn() {
        AnimationSet set = new AnimationSet(false);
        set.setInterpolator(new DecelerateInterpolator());
        // fillAfter keeps the final frame once the run ends; hideProfile clears it when
        // collapsing.
        set.setFillAfter(true);
        set.setDuration(150);
        TranslateAnimation trans = new TranslateAnimation(0, 0, 300, 0);

        ScaleAnimation scale = new ScaleAnimation(0.9f, 1f, 1f, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        scale.setRepeatMode(Animation.REVERSE);
        set.addAnimation(scale);
        set.addAnimation(trans);
        profileContainer.startAnimation(set);
    }

    /**
     * Fades the placeholder image from full to 60% opacity over 400 ms and back, repeating without
     * end until refreshProfile clears it.
     */
    private void startEmptyViewPulse() {
        AlphaAnimation alpha = new AlphaAnimation(1f, 0.6f);
        alpha.setDuration(400);
        alpha.setRepeatCount(Animation.INFINITE);
        alpha.setRepeatMode(Animation.REVERSE);
        emptyViewImage.startAnimation(alpha);
    }

    @Override
    public void bindProfile(Profile p) {
        // A null profile is ignored and leaves all earlier state in place.
        if (p != null) {
            this.profile = p;
            // For example, login user1 and age 27 give "user1, 27".
            userNameView.setText(String.format("%s, %s", p.getLogin(), p.getAge()));
            emptyView.setVisibility(profile.isFullProfile() ? View.INVISIBLE : View.VISIBLE);
            // A full profile fills the info view and shows the block and report row right away; a
            // partial one shows the placeholder and hides the row until refreshProfile.
            if (profile.isFullProfile()) {
                userInfoView.setProfile(p);
            }

            blockReportContainer.setVisibility(profile.isFullProfile() ? View.VISIBLE : View.INVISIBLE);

            setupPhotos(p);
            updateBlockButton();
        }
    }

    /**
     * Uses the same labelling rule as the fragment's version, reading the block manager through
     * the application.
     */
    private void updateBlockButton() {
        if (!profile.isBlockedUser() && !application.getBlockManager().getBlockedProfiles().contains(profile)) {
            blockButton.setText(application.getString(StringIds.block));
        } else {
            blockButton.setText(application.getString(StringIds.unblock));
        }
    }

    public void setFragment(ProfileViewListener fragment) {
        this.fragment = fragment;
    }

    /**
     * Each bind creates a new adapter and wires it to the pager, the indicator and the shared
     * listeners.
     */
    private void setupPhotos(Profile p) {
        photosAdapter = new VerticalPhotosPagerAdapter(getContext());
        photosAdapter.setMedia(p.getMedia());
        photoPager.setAdapter(photosAdapter);
        photoPager.setActionCallback(new PagerActionCallback(this));
        pagerIndicator.setPager(photoPager);
        photosAdapter.registerDataSetObserver(pagerIndicator.getIndicator().getDataSetObserver());
        // Removing first keeps the single shared page listener from being added twice when
        // bindProfile runs again.
        photoPager.removeOnPageChangeListener(pageChangeListener);
        photoPager.addOnPageChangeListener(pageChangeListener);
        photosAdapter.setOnPhotoClickListener(photoClickListener);
    }

    public void hideProfile() {
        // Clearing removes the final transform that fillAfter kept from animateProfileIn before
        // the container is hidden.
        profileContainer.clearAnimation();
        profileContainer.setVisibility(GONE);
        userNameView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.INVISIBLE);
        visible = false;
    }

    public VerticalViewPager getPhotoPager() {
        return photoPager;
    }


    /**
     * Only the answer for this view's user counts; the toast reflects this profile's current flag.
     */
    public void onServerAction(BlockUserAction action) {
        if (profile.getId().equals(action.getUserId())) {
            showBlockToast();
            updateBlockButton();
        }
    }


    public void onServerAction(UnblockUserAction action) {
        // Mirrors the block handler: the same user-id match, then the toast and the relabel.
        if (profile.getId().equals(action.getUserId())) {
            showBlockToast();
            updateBlockButton();
        }
    }

    private void showBlockToast() {
        // A set blocked flag picks the add-to-blacklist text, and a cleared one picks the remove
        // text.
        if (profile.isBlockedUser()) {
            showToast(StringIds.user_profile_activity_add_to_blacklist_toast);
        } else {
            showToast(StringIds.user_profile_activity_remove_from_blacklist_toast);
        }
    }

    /**
     * Resolves the string resource through this view's resources and passes it to the string
     * overload.
     */
    protected void showToast(int toast) {
        showToast(getResources().getString(toast));
    }

    protected void showToast(String toast) {
        Toast.makeText(application, toast, Toast.LENGTH_SHORT).show();
    }
}
