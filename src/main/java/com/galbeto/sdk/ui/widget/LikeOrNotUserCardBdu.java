/*
 * A card in the like-or-not stack that shows one profile and moves between a rounded, padded card
 * and a full-screen profile. The profile constructor inflates the layout and binds the profile.
 * expandCard and collapseCard both get one animator from createTransitionAnimator, which animates
 * the card margins, corner radius, toolbar height and photo height and passes each frame to a
 * CardTransitionListener. showFullScreen sets the expanded state at once, without animation. The
 * context is cast to MainActivity for its toolbar and navigation view, so the card must be created
 * with that activity.
 */
package com.galbeto.sdk.ui.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.profile.bdu.widgets.ProfileViewBDU;
import com.galbeto.sdk.module.profile.bdu.widgets.ProfileViewListener;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.widget.cardstack.CardUtils;

import tn.network.core.models.data.profile.Profile;

public class LikeOrNotUserCardBdu extends FrameLayout {

    /**
     * Kept only so initView can bind it to the profile view.
     */
    private Profile profile;

    RoundedCornerLayout cardLayout;
    ProfileViewBDU profileView;

    public LikeOrNotUserCardBdu(@NonNull Context context, Profile profile) {
        super(context);
        this.profile = profile;
        initView(context);
    }

    /**
     * Inflates nothing, so cardLayout and profileView stay null; every method that uses them needs
     * the profile constructor.
     */
    public LikeOrNotUserCardBdu(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflation must come first, because both findViewById lookups search the views it adds to
     * this card.
     */
    private void initView(Context context) {
        inflate(context, LayoutResourceIds.like_or_not_user_card_bdu, this);
        cardLayout = (RoundedCornerLayout) findViewById(ViewIds.card_stack_corner_layout);
        profileView = (ProfileViewBDU) findViewById(ViewIds.profile_view_bdu);
        profileView.bindProfile(profile);
    }

    public void setProfileListener(ProfileViewListener listener) {
        // The profile view gets a wrapper holding this card and the listener, not the listener
        // itself.
        profileView.setFragment(new LikeOrNotUserCardCallbackWrapper(this, listener));
    }

    /**
     * Sets the same end state that an expand animation reaches, but in one step: no margins, no
     * corner radius, toolbar and navigation view gone, and photos at full height.
     */
    public void showFullScreen() {
        // Set card layout for full screen
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Toolbar toolbar = ((MainActivity)getContext()).getToolbar();

        rootParams.setMargins(0,0,0,0);
        // The top padding is the status-bar spacer height minus the app-bar elevation, the same
        // value createTransitionAnimator uses when expanding.
        cardLayout.setPadding(0,
                getResources().getDimensionPixelSize(DimenIds.TranslucentStatusBar_Dummy_Height)
                        - getResources().getDimensionPixelSize(DimenIds.AppBar_Elevation_BDU),0,0);
        cardLayout.setLayoutParams(rootParams);
        cardLayout.setCornerRadius(0);

        // Toolbar
        AppBarLayout.LayoutParams toolbarParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getContext().getResources().getDimensionPixelSize(DimenIds.Homepage_BDU_Toolbar_Height));
        // The params are built with the toolbar height dimension, and that height is then set to
        // 0, so the hidden toolbar takes no space.
        toolbarParams.height = 0;
        toolbar.setVisibility(GONE);
        toolbar.setLayoutParams(toolbarParams);

        // Set image height
        profileView.getPhotoPager().getLayoutParams().height =
                getContext().getResources().getDimensionPixelSize(DimenIds.UserProfile_VerticalPager_Height);

        ((MainActivity)getContext()).getNavigationView().setVisibility(GONE);

        // Show profile content immediately.
        profileView.showProfileImmediately();
    }

    /**
     * Both start heights are read now, so the toolbar and photo pager must already be laid out; a
     * height of 0 would give a zero-length toolbar animation.
     */
    public void expandCard() {
        ValueAnimator animator = createTransitionAnimator(true,
                ((MainActivity)getContext()).getToolbar().getHeight(),
                profileView.getPhotoPager().getHeight()
        );
        animator.start();
        profileView.showProfile();
    }

    /**
     * The caller passes the heights to go back to, such as the toolbar and photo heights measured
     * before expanding.
     */
    public void collapseCard(int toolbarHeight, int photoContainerHeight) {

        ValueAnimator animator = createTransitionAnimator(false, toolbarHeight, photoContainerHeight);
        animator.start();
        profileView.hideProfile();

        // Refresh the photo pager's adapter.
        profileView.getPhotoPager().getAdapter().notifyDataSetChanged();

    }

    /**
     * The expanded card's back button (or its photos pulled down) asks to collapse: that is back,
     * which the screen handles by collapsing the top card. A collapsed card asks nothing.
     */
    void onCardAction() {
        // A visible profile container is what marks the card as expanded.
        if (profileView.findViewById(ViewIds.user_profile_container).getVisibility() == VISIBLE) {
            ((MainActivity) getContext()).onBackPressed();
        }
    }

    /**
     * The card came to the top of the stack after a vote from the expanded profile: it shows its
     * first photo and its profile, full screen.
     */
    public void onMovedToTop() {
        // Reset to the first photo before the layout changes to full screen.
        profileView.getPhotoPager().setCurrentItem(0);
        showFullScreen();
    }

    public void swipeCard(CardUtils.Direction direction) {
        animateSwipe(direction);
    }

    private void animateSwipe(CardUtils.Direction direction) {
        PropertyValuesHolder translation, rotation;

        // For DIRECTION_TOP_LEFT the card moves from 0 to -2000 and turns from 0 to -20; any other
        // direction gives +2000 and +20.
        translation = PropertyValuesHolder.ofFloat("swipeProperty",0,direction == CardUtils.Direction.DIRECTION_TOP_LEFT ? -2000 : 2000);
        rotation = PropertyValuesHolder.ofFloat("rotationProperty",0,direction == CardUtils.Direction.DIRECTION_TOP_LEFT ? -20 : 20);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(translation, rotation);
        animator.addUpdateListener(new LikeOrNotUserCardAnimatorListener(this));
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Returns the animator without starting it; expandCard and collapseCard start it.
     */
    private ValueAnimator createTransitionAnimator(boolean toExpand, int toolbarHeight, int photoContainerHeight) {

        // The padding changes at once; it is not part of the animation.
        cardLayout.setPadding(0, toExpand ?
                getResources().getDimensionPixelSize(DimenIds.TranslucentStatusBar_Dummy_Height)
                - getResources().getDimensionPixelSize(DimenIds.AppBar_Elevation_BDU) :0,0,0);

        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Toolbar toolbar = ((MainActivity)getContext()).getToolbar();

        int cardLeftRightPadding = getContext().getResources().getDimensionPixelSize(DimenIds.CardStack_Padding_LeftRight);
        int cardTopBottomPadding = getContext().getResources().getDimensionPixelSize(DimenIds.CardStack_Padding_BottomTop);
        int maxCornerRadius = getContext().getResources().getDimensionPixelSize(DimenIds.LikeOrNot_RoundedCorner_Radius);
        int maxPhotoHeight = getContext().getResources().getDimensionPixelSize(DimenIds.UserProfile_VerticalPager_Height);
        // Expanding runs each margin, and the radius below, from its dimension value down to 0;
        // collapsing runs from 0 back up.
        PropertyValuesHolder marginLeftRightValue = PropertyValuesHolder.ofInt("marginLeftRightValue",
                toExpand ? cardLeftRightPadding : 0, toExpand ? 0 : cardLeftRightPadding);
        PropertyValuesHolder marginTopBottomValue = PropertyValuesHolder.ofInt("marginTopBottomValue",
                toExpand ? cardTopBottomPadding : 0, toExpand ? 0 : cardTopBottomPadding);
        PropertyValuesHolder cardRadiusValue = PropertyValuesHolder.ofInt("cardRadiusValue",
                toExpand ? maxCornerRadius: 0, toExpand ? 0 : maxCornerRadius);
        PropertyValuesHolder toolbarHeightValue = PropertyValuesHolder.ofInt("toolbarHeightValue", toExpand ? toolbarHeight : 0, toExpand ? 0 : toolbarHeight);
        // Expanding animates the photo height from the given height up to the full pager height,
        // and collapsing animates it back down. For example, with photoContainerHeight 600 and
        // maxPhotoHeight 900, expand goes 600 to 900 and collapse goes 900 to 600.
        PropertyValuesHolder photoContainerHeightValue = PropertyValuesHolder.ofInt("photoContainerHeightValue",toExpand ? photoContainerHeight : maxPhotoHeight , !toExpand ? photoContainerHeight : maxPhotoHeight);

        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                marginLeftRightValue,
                marginTopBottomValue,
                cardRadiusValue,
                toolbarHeightValue,
                photoContainerHeightValue
        );
        animator.setDuration(200);
        // A factor of 3 makes most of the 200 ms change happen early.
        animator.setInterpolator(new DecelerateInterpolator(3));
        animator.addUpdateListener(new CardTransitionListener(this, rootParams, toolbar));

        // On collapse the toolbar is made visible before the animator starts, while its animated
        // height grows from 0.
        if (!toExpand) {
            toolbar.setVisibility(VISIBLE);
        }

        ((MainActivity)getContext()).getNavigationView().setVisibility(toExpand ? GONE : VISIBLE);
        return animator;
    }
}
