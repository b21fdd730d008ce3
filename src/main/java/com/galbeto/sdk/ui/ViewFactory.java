/*
 * Builds the list items, chat rows, banners and payment widgets that screens place in their
 * layouts, each call making a new view. Profile items and the grid photo get layout params here so
 * they fill the list's width. Chat items, payment layers and the single photo and video items are
 * built in getViewContext(), the sender section in the activity passed in, and all others in the
 * application, so which context a view carries depends on the method. Subclasses override single
 * methods to swap a view.
 */
package com.galbeto.sdk.ui;

import android.view.View;
import android.content.Context;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.search.list.SearchListItemSinglePhoto;
import com.galbeto.sdk.module.search.list.SearchListItemSingleVideo;
import com.galbeto.sdk.module.profile.bdu.UserInfoItem;
import com.galbeto.sdk.module.profile.bdu.UserProfileInfoItem;
import com.galbeto.sdk.ui.config.FavoritesMode;
import com.galbeto.sdk.ui.widget.NavigationTab;
import com.galbeto.sdk.ui.widget.banner.SideBanner;
import com.galbeto.sdk.ui.widget.FilteredUserPhotoSection;
import com.galbeto.sdk.ui.widget.UserGridItem;
import com.galbeto.sdk.ui.widget.UserGridItemBase;
import com.galbeto.sdk.ui.activity.BaseActivity;
import com.galbeto.sdk.ui.communications.CommunicationPhotoPaymentLayerWidget;
import com.galbeto.sdk.ui.communications.CommunicationPaymentLayerWidget;
import com.galbeto.sdk.ui.widget.SenderSection;
import com.galbeto.sdk.ui.widget.SenderSectionBDU;
import com.galbeto.sdk.ui.widget.communication.ChatMessageItem;
import com.galbeto.sdk.ui.widget.communication.EmptyChatListStub;
import com.galbeto.sdk.ui.widget.communication.DefaultChatMessageItem;
import com.galbeto.sdk.ui.widget.communication.DefaultChatMessageRow;
import com.galbeto.sdk.ui.widget.communication.HorizontalMessageItem;
import com.galbeto.sdk.ui.widget.communication.ImageViewerItem;
import com.galbeto.sdk.ui.widget.communication.PrivateChatAdminMessageItem;
import com.galbeto.sdk.ui.widget.communication.PrivateChatOutputItem;
import com.galbeto.sdk.ui.widget.communication.StickerViewerItem;
import com.galbeto.sdk.ui.widget.communication.VideoViewerItem;
import com.galbeto.sdk.ui.widget.activity.ActivityListItem;
import com.galbeto.sdk.ui.widget.banner.UpToViewVideoBanner;
import com.galbeto.sdk.ui.widget.payment.FeaturePaymentItem;
import com.galbeto.sdk.ui.widget.payment.MembershipPaymentItem;

/**
 * Builds the app's list items; the template's factory overrides its choices.
 */
public class ViewFactory {

    protected final DatingApplication application;

    public ViewFactory(DatingApplication application) {
        this.application = application;
    }

    /** A profile's section, as wide as the list. */
    public UserProfileInfoItem createUserProfileInfoItem() {
        return fillWidth(new UserProfileInfoItem(application));
    }

    /** An info row of another user's profile, as wide as the list. */
    public UserInfoItem createUserInfoItem() {
        return fillWidth(new UserInfoItem(application));
    }

    /**
     * Sets plain ViewGroup.LayoutParams of MATCH_PARENT width and WRAP_CONTENT height and returns
     * the same view, typed as given, so callers can chain it.
     */
    private static <T extends View> T fillWidth(T item) {
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    public ActivityListItem createActivityListItem() {
        return new ActivityListItem(application);
    }

    /** A grid cell's photo, as wide as the cell. */
    public View createUserPhotoSection() {
        // Built with a null attribute set, as from code rather than inflated XML, so it takes no
        // layout attributes.
        View section = new FilteredUserPhotoSection(application, null);
        // Height is the HorizontalPhoto_Size dimension converted to whole pixels; for example, a
        // 120dp dimension at density 2 gives 240 pixels.
        section.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                application.getResources().getDimensionPixelSize(DimenIds.HorizontalPhoto_Size)));
        return section;
    }

    public SideBanner createSideBanner() {
        return new SideBanner(application);
    }

    /**
     * Search results reuse the grid item, so overriding createUserGridItem changes both.
     */
    public View createSearchItemView() {
        return createUserGridItem();
    }

    public UserGridItemBase createUserGridItem() {
        return new UserGridItem(application);
    }

    /** Views are built in the activity in front, for its theme. */
    protected Context getViewContext() {
        // Read on every call, so views built later follow whichever context the component holds
        // then.
        return application.getComponent().getContext();
    }

    public SenderSection createSenderSection(BaseActivity activity) {
        // Unlike the other builders, this takes the caller's activity, so the section belongs to
        // that activity.
        return new SenderSectionBDU(activity);
    }

    /**
     * selfOwned tells the item whether the message is the user's own; the same flag passes through
     * each message builder below.
     */
    public ChatMessageItem createMessageItem(boolean selfOwned) {
        return new PrivateChatOutputItem(getViewContext(), selfOwned);
    }

    public ChatMessageItem createHorizontalMessageItem(boolean selfOwned) {
        return new HorizontalMessageItem(getViewContext(), selfOwned);
    }

    public ChatMessageItem createImageMessageItem(boolean selfOwned) {
        return new ImageViewerItem(getViewContext(), selfOwned);
    }

    public ChatMessageItem createStickerMessageItem(boolean selfOwned) {
        return new StickerViewerItem(getViewContext(), selfOwned);
    }

    public ChatMessageItem createVideoMessageItem(boolean selfOwned) {
        return new VideoViewerItem(getViewContext(), selfOwned);
    }

    public ChatMessageItem createAdminMessageItem() {
        // Admin messages take no ownership flag, unlike the other message items.
        return new PrivateChatAdminMessageItem(getViewContext());
    }

    public EmptyChatListStub createEmptyChatList() {
        return new EmptyChatListStub(getViewContext());
    }

    /**
     * The photo payment layer and the plain payment layer are separate types built by separate
     * methods, so each can be swapped alone.
     */
    public CommunicationPhotoPaymentLayerWidget createPhotoPaymentLayer() {
        return new CommunicationPhotoPaymentLayerWidget(getViewContext());
    }

    public View createPhotoItem() {
        return new SearchListItemSinglePhoto(getViewContext());
    }

    public View createVideoItem() {
        return new SearchListItemSingleVideo(getViewContext());
    }

    public CommunicationPaymentLayerWidget createPaymentLayer() {
        return new CommunicationPaymentLayerWidget(getViewContext());
    }

    /**
     * separateDatesByLine is passed straight to the item; the row variant below takes the same
     * flag.
     */
    public ChatMessageItem createCommunicationItem(boolean separateDatesByLine) {
        return new DefaultChatMessageItem(getViewContext(), separateDatesByLine);
    }

    public ChatMessageItem createCommunicationRow(boolean separateDatesByLine) {
        return new DefaultChatMessageRow(getViewContext(), separateDatesByLine);
    }

    public FavoritesMode getFavoritesMode() {
        // The base factory always answers the list mode for favorites.
        return FavoritesMode.LIST;
    }

    public UpToViewVideoBanner createUpToViewVideoBanner() {
        return new UpToViewVideoBanner(application);
    }

    public NavigationTab createNavigationTab() {
        return new NavigationTab(application);
    }

    /**
     * Payment items are built in the application context, unlike the payment layers above.
     */
    public MembershipPaymentItem createMembershipPaymentItem() {
        return new MembershipPaymentItem(application);
    }

    public FeaturePaymentItem createFeaturePaymentItem() {
        return new FeaturePaymentItem(application);
    }

    /**
     * Returns the divider's id from ViewIds, so a subclass can point payment lists at another
     * divider.
     */
    public int getPaymentDividerId() {
        return ViewIds.payment_divider;
    }
}
