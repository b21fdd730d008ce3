/*
 * Builds the views used by lists, chat, payments, banners and navigation for this template,
 * overriding the base ViewFactory. Most creators check on each call whether NEW_BN_SPLIT is
 * enabled in the application's split config. When it is, they return a BDU-suffixed widget;
 * otherwise they return the base factory's choice or the plain widget class. A few creators ignore
 * the split: the photo and video items fix their media aspect ratio, the favorites mode follows
 * tablet detection, and the side banner is always SideBannerBN. Context-based widgets take their
 * context from the application component, while others take the application or the calling
 * activity.
 */
package com.galbeto.sdk.tmpl.bdu.ui;

import android.view.View;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.module.banners.sidebanner.bn.SideBannerBN;
import com.galbeto.sdk.module.firstscreenaction.widget.UserGridItemBDU;
import com.galbeto.sdk.module.search.list.SearchListItemSinglePhoto;
import com.galbeto.sdk.module.search.list.SearchListItemSingleVideo;
import com.galbeto.sdk.tmpl.bdu.IdResources;
import com.galbeto.sdk.ui.ViewFactory;
import com.galbeto.sdk.ui.activity.BaseActivity;
import com.galbeto.sdk.ui.communications.CommunicationPaymentLayerWidget;
import com.galbeto.sdk.ui.communications.CommunicationPaymentLayerWidgetBDU;
import com.galbeto.sdk.ui.communications.CommunicationPhotoPaymentLayerWidget;
import com.galbeto.sdk.ui.communications.CommunicationPhotoPaymentLayerWidgetBDU;
import com.galbeto.sdk.ui.config.FavoritesMode;
import com.galbeto.sdk.ui.widget.NavigationTab;
import com.galbeto.sdk.ui.widget.NavigationTabBDU;
import com.galbeto.sdk.ui.widget.SenderSection;
import com.galbeto.sdk.ui.widget.SenderSectionBDU;
import com.galbeto.sdk.ui.widget.UserGridItemBase;
import com.galbeto.sdk.ui.widget.activity.ActivityListItem;
import com.galbeto.sdk.ui.widget.activity.ActivityListItemLinesBDU;
import com.galbeto.sdk.ui.widget.banner.SideBanner;
import com.galbeto.sdk.ui.widget.banner.UpToViewVideoBanner;
import com.galbeto.sdk.ui.widget.banner.UpToViewVideoBannerBDU;
import com.galbeto.sdk.ui.widget.communication.BduChatMessageItem;
import com.galbeto.sdk.ui.widget.communication.BduChatMessageRow;
import com.galbeto.sdk.ui.widget.communication.ChatMessageItem;
import com.galbeto.sdk.ui.widget.communication.DefaultChatMessageItem;
import com.galbeto.sdk.ui.widget.communication.DefaultChatMessageRow;
import com.galbeto.sdk.ui.widget.communication.EmptyChatListStub;
import com.galbeto.sdk.ui.widget.communication.EmptyChatListStubBDU;
import com.galbeto.sdk.ui.widget.payment.FeaturePaymentItem;
import com.galbeto.sdk.ui.widget.payment.FeaturePaymentItemBDU;
import com.galbeto.sdk.ui.widget.payment.MembershipPaymentItem;
import com.galbeto.sdk.ui.widget.payment.PerDayMembershipPaymentItemBDU;
import com.galbeto.sdk.util.ScreenUtils;

import tn.network.core.models.data.SplitType;

public class BduViewFactory extends ViewFactory {

    public BduViewFactory(DatingApplication application) {
        super(application);
    }

    @Override
    public View createPhotoItem() {
        // The cast requires the base factory to build a SearchListItemSinglePhoto; any other view
        // throws ClassCastException here. The base item is then given the same 0.9 ratio that
        // createVideoItem uses.
        SearchListItemSinglePhoto photoItem = (SearchListItemSinglePhoto) super.createPhotoItem();
        photoItem.getMediaContainer().setAspectRatio(.9f);
        photoItem.getMediaContainer().updateLayout();
        return photoItem;
    }


    @Override
    public View createVideoItem() {
        // Unlike the photo item, the video item is built here from the application component's
        // context rather than taken from the base factory, and it gets the same 0.9 ratio.
        SearchListItemSingleVideo videoItem = new SearchListItemSingleVideo(application.getComponent().getContext());
        videoItem.getMediaContainer().setAspectRatio(.9f);
        videoItem.getMediaContainer().updateLayout();
        return videoItem;
    }

    @Override
    public UserGridItemBase createUserGridItem() {
        // The split is read on every call rather than cached, so grid items created after a change
        // in split config follow the new state.
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new UserGridItemBDU(application);
        } else {
            return super.createUserGridItem();
        }
    }

    @Override
    public EmptyChatListStub createEmptyChatList() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new EmptyChatListStubBDU(application.getComponent().getContext());
        } else {
            return new EmptyChatListStub(application.getComponent().getContext());
        }
    }

    @Override
    public CommunicationPhotoPaymentLayerWidget createPhotoPaymentLayer() {
        // The photo and plain payment layers follow the same split choice, and each is built from
        // the component context.
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new CommunicationPhotoPaymentLayerWidgetBDU(application.getComponent().getContext());
        } else {
            return new CommunicationPhotoPaymentLayerWidget(application.getComponent().getContext());
        }
    }

    @Override
    public ActivityListItem createActivityListItem() {
        // With the split on, activity rows use ActivityListItemLinesBDU, which takes the
        // application rather than a context.
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new ActivityListItemLinesBDU(application);
        } else {
            return super.createActivityListItem();
        }
    }

    @Override
    public CommunicationPaymentLayerWidget createPaymentLayer() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new CommunicationPaymentLayerWidgetBDU(application.getComponent().getContext());
        } else {
            return new CommunicationPaymentLayerWidget(application.getComponent().getContext());
        }
    }

    @Override
    public ChatMessageItem createCommunicationItem(boolean separateDatesByLine) {
        // separateDatesByLine passes through unchanged to whichever item class the split selects;
        // createCommunicationRow below follows the same pattern with row classes.
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new BduChatMessageItem(application.getComponent().getContext(), separateDatesByLine);
        } else {
            return new DefaultChatMessageItem(application.getComponent().getContext(), separateDatesByLine);
        }
    }

    @Override
    public ChatMessageItem createCommunicationRow(boolean separateDatesByLine) {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new BduChatMessageRow(application.getComponent().getContext(), separateDatesByLine);
        } else {
            return new DefaultChatMessageRow(application.getComponent().getContext(), separateDatesByLine);
        }
    }

    @Override
    public FavoritesMode getFavoritesMode() {
        // The favorites layout depends only on screen size, not on the split: a tablet gets GRID
        // and any other device gets LIST.
        if (ScreenUtils.isTablet(application)) {
            return FavoritesMode.GRID;
        } else {
            return FavoritesMode.LIST;
        }
    }

    @Override
    public SideBanner createSideBanner() {
        // The side banner is SideBannerBN whether or not the split is on.
        return new SideBannerBN(application);
    }

    @Override
    public SenderSection createSenderSection(BaseActivity activity) {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            // Unlike most creators here, the sender section is built from the activity passed in,
            // not from the application.
            return new SenderSectionBDU(activity);
        } else {
            return super.createSenderSection(activity);
        }
    }

    @Override
    public UpToViewVideoBanner createUpToViewVideoBanner() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new UpToViewVideoBannerBDU(application);
        } else {
            return super.createUpToViewVideoBanner();
        }
    }

    @Override
    public NavigationTab createNavigationTab() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            // Navigation tabs follow the split like the other widgets, and the base factory
            // decides the case with the split off.
            return new NavigationTabBDU(application);
        } else {
            return super.createNavigationTab();
        }
    }

    @Override
    public MembershipPaymentItem createMembershipPaymentItem() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            // With the split on, PerDayMembershipPaymentItemBDU is used, and callers see it as a
            // plain MembershipPaymentItem.
            return new PerDayMembershipPaymentItemBDU(application);
        } else {
            return super.createMembershipPaymentItem();
        }
    }

    @Override
    public FeaturePaymentItem createFeaturePaymentItem() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new FeaturePaymentItemBDU(application);
        } else {
            return super.createFeaturePaymentItem();
        }
    }

    @Override
    public int getPaymentDividerId() {
        // The id comes from the template's IdResources only under the split; otherwise the base
        // factory supplies the payment divider id.
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return  IdResources.Payment_Divider_BDU;
        } else {
            return super.getPaymentDividerId();
        }
    }
}
