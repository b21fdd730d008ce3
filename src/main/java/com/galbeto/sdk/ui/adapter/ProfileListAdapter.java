/*
 * Turns a source list of profiles into grid cells made by the application's view factory, and a
 * tap on a cell opens that profile. refreshData copies the source into the list that is shown,
 * inserting a null slot wherever a banner position falls. Banner positions are used only when
 * bannerPeriod is above zero and the remarketing manager reports the banner as available. The
 * constructor takes the banner the manager already holds and passes it to onBannerLoaded. The list
 * shown stays empty until refreshData or setProfiles is called.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.remarketing.BannerImageView;
import com.galbeto.sdk.remarketing.RemarketingBannerListener;
import com.galbeto.sdk.remarketing.RemarketingManager;
import com.galbeto.sdk.ui.adapter.rv.ProfileItemViewHolder;
import com.galbeto.sdk.ui.adapter.rv.ProfileRecyclerAdapter;
import com.galbeto.sdk.ui.widget.UserGridItemBase;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.RemarketingBanner;
import tn.network.core.models.data.profile.Profile;

/**
 * Profiles of a source list as item views; when a banner is usable, every bannerPeriod-th position
 * (after itemsBetweenBanners profiles) is a banner slot.
 */
public class ProfileListAdapter extends ProfileRecyclerAdapter implements RemarketingBannerListener {

    protected final DatingApplication app;
    /**
     * The list actually shown; it can hold null banner slots, unlike source.
     */
    protected List<Profile> profiles = new ArrayList<>();
    /**
     * Read only by refreshData, so a new source shows only after the next refresh.
     */
    private List<Profile> source;
    protected final RemarketingManager bannerHelper;
    protected RemarketingBanner banner;
    protected int itemsBetweenBanners;
    protected int bannerPeriod;

    public ProfileListAdapter(Context context, List<Profile> profiles) {
        app = (DatingApplication) context.getApplicationContext();
        source = profiles;
        bannerHelper = app.getRemarketingManager();
        banner = bannerHelper.getBanner();
        if (banner != null) {
            // A banner already loaded is handled as if it had just loaded.
            onBannerLoaded(banner);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell is given full width and wraps its height, whatever the view type.
        return new ProfileItemViewHolder(createItemView(viewType), new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    protected View createItemView(int viewType) {
        return app.getViewFactory().createUserGridItem();
    }

    protected View createBannerView() {
        return new BannerImageView(app);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProfile(holder, position);
    }

    protected void bindProfile(RecyclerView.ViewHolder holder, int position) {
        final Profile profile = profiles.get(position);
        ((UserGridItemBase) holder.itemView).bindProfile(profile);
        // A tap on a cell opens that user's profile.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app.getFragmentMediator().showUserProfile(profile);
            }
        });
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    protected void initBannerPositions() {
    }

    /**
     * Given bannerPeriod 5 and itemsBetweenBanners 4, positions 4, 9 and 14 are banner slots.
     * Callers must ensure bannerPeriod is not 0; hasBanners checks this first.
     */
    protected boolean isBannerPosition(int position) {
        return position % bannerPeriod == itemsBetweenBanners;
    }

    private boolean hasBanners() {
        // The period check comes first, so the modulo in isBannerPosition never runs when
        // bannerPeriod is 0.
        return bannerPeriod > 0 && bannerHelper.isBannerAvailable(banner);
    }

    @Override
    public void onBannerLoaded(RemarketingBanner banner) {
    }

    public void setSource(List<Profile> source) {
        this.source = source;
    }

    public void setProfiles(List<Profile> profiles) {
        this.profiles = profiles;
        // Replaces the list rather than copying it, and redraws all items.
        notifyDataSetChanged();
    }

    /**
     * Shows the source's profiles again, a null slot at each banner position.
     */
    public void refreshData() {
        List<Profile> shown = new ArrayList<>();
        for (Profile profile : source) {
            // Checked against the size reached so far, so each slot comes before the next profile
            // and none follows the last one. With period 5 and offset 4, six profiles give P P P P
            // null P P; four profiles give no slot.
            if (hasBanners() && isBannerPosition(shown.size())) {
                shown.add(null);
            }
            shown.add(profile);
        }
        setProfiles(shown);
    }
}
