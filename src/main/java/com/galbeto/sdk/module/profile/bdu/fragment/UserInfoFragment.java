/*
 * Shows details of one profile as a list of info rows, a looking-for banner and, on some opens, a
 * remarketing banner. Rows are built from the UserInfoTypes constants, keeping only those that
 * report data, and each is marked free or paid from the current user rather than the shown
 * profile. setProfile may come before or after the view exists. Before, the profile is only stored
 * and used when onViewCreated builds the list; after, the rows and looking-for banner are rebuilt.
 * The profile survives recreation through saved state under "user_key".
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.RemarketingUpdatedEvent;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.module.profile.bdu.UserInfoDataWrapper;
import com.galbeto.sdk.module.profile.bdu.adapter.UserInfoListAdapter;
import com.galbeto.sdk.remarketing.BannerImageView;
import com.galbeto.sdk.remarketing.RemarketingBannerListener;
import com.galbeto.sdk.remarketing.RemarketingManager;
import com.galbeto.sdk.ui.decoration.VerticalSpacingDecoration;
import com.galbeto.sdk.ui.fragment.SimpleBaseFragment;
import com.galbeto.sdk.ui.widget.banner.LookingForBanner;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.RemarketingBanner;
import tn.network.core.models.data.profile.Profile;

public class UserInfoFragment extends SimpleBaseFragment implements RemarketingBannerListener {

    private Profile profile;
    private RecyclerView infoList;
    private List<UserInfoDataWrapper> infoItems;
    private UserInfoListAdapter infoAdapter;

    private BannerImageView banner;

    protected int getLayoutResId() {
        return LayoutResourceIds.fragment_user_info_bdu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A profile already given through setProfile wins over the saved one.
        if (savedInstanceState != null && savedInstanceState.containsKey("user_key") && profile == null) {
            profile = savedInstanceState.getParcelable("user_key");
        }

        infoList = (RecyclerView) view.findViewById(ViewIds.user_info_list);
        infoList.setNestedScrollingEnabled(false);

        // Order matters: buildItems fills infoItems before setupList hands them to the new
        // adapter. Both banner steps need the view found above.
        buildItems();
        setupList();
        updateLookingForBanner();
        setupRemarketing();
    }

    public void setProfile(Profile userProfile) {
        this.profile = userProfile;
        // infoAdapter is set only in setupList, so before the view exists this just stores the
        // profile.
        if (infoAdapter != null) {
            buildItems();
            infoAdapter.setItems(infoItems);

            updateLookingForBanner();
        }
    }

    private void buildItems() {
        infoItems = new ArrayList<>();
        // A new list is built on each call. For example, if two of four types have data, the list
        // gets those two rows in enum order.
        for (int i = 0; i < UserInfoDataWrapper.UserInfoTypes.values().length; i++) {
            UserInfoDataWrapper item = new UserInfoDataWrapper(getApp());
            // Free-user status comes from the signed-in user, not from the profile being shown.
            item.setFreeUser(!getApp().getUserManager().getCurrentUser().isPaid());
            item.setData(profile, UserInfoDataWrapper.UserInfoTypes.values()[i]);
            if (item.hasData()) {
                infoItems.add(item);
            }
        }
    }

    private void setupList() {
        // getDimension returns pixels as a float, and the cast truncates any fraction.
        VerticalSpacingDecoration decorator = new VerticalSpacingDecoration((int) getApp().getResources().getDimension(DimenIds.Padding_24dp));

        infoAdapter = new UserInfoListAdapter(infoItems, getApp());
        infoList.setLayoutManager(new LinearLayoutManager(getApp()));
        infoList.addItemDecoration(decorator);
        infoList.setAdapter(infoAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("user_key", profile);

        super.onSaveInstanceState(outState);
    }

    private void setupRemarketing() {
        RemarketingManager helper = getApp().getRemarketingManager();
        banner = (BannerImageView) getView().findViewById(ViewIds.remarketing_banner);
        // The remarketing banner is requested only when the profile open count is a multiple of 5
        // (0, 5, 10, …) and the placement is enabled. In that case the looking-for banner is
        // hidden. Otherwise the remarketing banner view is hidden.
        if (getApp().getPreferenceManager().getProfileOpenCount() % 5 == 0
                && helper.isPlacementEnabled(RemarketingManager.RemarketingPlacement.PROFILE)) {
            helper.requestBanner(this, RemarketingManager.RemarketingPlacement.PROFILE);
            View lookingForBanner = findLookingForBanner();
            if (lookingForBanner != null) {
                lookingForBanner.setVisibility(View.GONE);
            }
        } else if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannerLoaded(RemarketingBanner data) {
        // banner is null after onDestroyView, so a callback that arrives late is ignored.
        if (banner != null) {
            banner.setBanner(data);
        }
    }

    public void onEvent(RemarketingUpdatedEvent event) {
        // Requests again whenever the manager reports a banner available for the profile
        // placement. The result arrives through onBannerLoaded.
        if (getApp().getRemarketingManager().isBannerAvailable(RemarketingManager.RemarketingPlacement.PROFILE)) {
            getApp().getRemarketingManager().requestBanner(this, RemarketingManager.RemarketingPlacement.PROFILE);
        }
    }

    protected void updateLookingForBanner() {
        View v = findLookingForBanner();
        if (v != null && v instanceof LookingForBanner) {
            LookingForBanner banner = (LookingForBanner) v;
            // Uses the shown profile's paid state, unlike the rows. An unpaid profile gets the
            // LOOKING_FOR payment info and its id; a paid one gets the paid-user display. profile
            // must be non-null here.
            if (!profile.isPaid()) {
                banner.bind(getApp().getPaymentManager().getPaymentInfo(PaymentZone.LOOKING_FOR), profile.getId());
            } else {
                banner.showForPaidUser();
            }
        }
    }

    protected View findLookingForBanner() {
        // Needs the fragment's view to exist, since getView() is null outside the view's lifetime.
        return getView().findViewById(ViewIds.looking_for_banner);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so that a late banner callback sees null instead of the
        // destroyed view.
        banner = null;
        infoList = null;
    }
}
