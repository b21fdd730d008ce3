/*
 * Search results grid adapter that mixes profile cards with a full-width remarketing banner.
 * getItemViewType gives each position one of three codes: 2 for the banner, 10 for a card with a
 * top margin and 11 for a plain card. onCreateViewHolder and onBindViewHolder branch on the same
 * codes. The banner layout is used only while a banner is available and onBannerLoaded has not
 * found its URL empty; otherwise only first-row cards get a top margin. initBannerPositions sets
 * the spacing that getItemViewType divides by.
 */
package com.galbeto.sdk.module.firstscreenaction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.IntegerRes;
import com.galbeto.sdk.remarketing.BannerImageView;
import com.galbeto.sdk.ui.adapter.ProfileListAdapter;
import com.galbeto.sdk.ui.adapter.rv.ProfileItemViewHolder;

import java.util.List;

import tn.network.core.models.data.RemarketingBanner;
import tn.network.core.models.data.profile.Profile;

public class SearchResultsAdapter extends ProfileListAdapter {

	/**
	 * False until onBannerLoaded sees a null or empty URL, so the banner branch of getItemViewType
	 * is open before any banner has loaded.
	 */
	private boolean bannerUrlEmpty;

	private boolean showBanner = false;

	public SearchResultsAdapter(Context context, List<Profile> profiles) {
		super(context, profiles);

		initBannerPositions();
	}

	private int topMargin = (int) app.getResources().getDimension(DimenIds.SearchItem_Top_Margin);

	private RecyclerView.LayoutParams itemLayoutParams = new RecyclerView.LayoutParams(
			RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	    RecyclerView.ViewHolder holder;
		if (viewType == 2) {
		    View bannerView = createBannerView();
			holder = new BannerViewHolder(this, bannerView);

		} else {
			// Only type 10 gets the top margin; type 11 and any other code get none.
			int itemTopMargin = (viewType == 10) ? topMargin : 0;
			itemLayoutParams.setMargins(0, itemTopMargin, 0, 0);
			holder = new ProfileItemViewHolder(createItemView(viewType), itemLayoutParams);

		}
		return holder;
	}

	@Override
	protected View createItemView(int viewType) {
		return app.getViewFactory().createSearchItemView();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int itemViewType = getItemViewType(holder.getAdapterPosition());
		if (itemViewType == 2) {

			BannerImageView itemView = (BannerImageView) holder.itemView;

			// Fresh staggered-grid params are set first so that the cast below succeeds, and
			// setFullSpan makes the banner cover every column instead of a single cell.
			itemView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(
					StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT));
			itemView.setAdjustViewBounds(true);
			itemView.resetBanner();
			bannerHelper.showBanner(itemView, banner);

			StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView
					.getLayoutParams();
			layoutParams.setFullSpan(true);
			holder.itemView.setLayoutParams(layoutParams);

		} else {

			bindProfile(holder, holder.getAdapterPosition());
		}
	}

	@Override
	public int getItemViewType(int position) {
		int columnCount = app.getResources().getInteger(IntegerRes.Search_Grid_Column_Count);
        int viewType;
		// The banner layout applies only while a banner is available and its URL was not found
		// empty.
		if (!bannerUrlEmpty && bannerHelper.isBannerAvailable(banner)) {
			// Outside banner positions, with 2 columns bannerPeriod is 11, so positions 0, 11 and
			// 22 get a top margin; with 3 columns it is 16, and positions 2 and 18 get one as well
			// as 0 and 16.
			if (isBannerPosition(position)) {
				viewType = 2; //banner
			} else if (position % bannerPeriod == 0 || columnCount > 2 && position % bannerPeriod == columnCount - 1) {
				viewType = 10; //item with top margin
			} else {
				viewType = 11; //item
			}
		} else {
			// Without a banner, only even positions in the first row get a top margin: position 0
			// for 2 columns, positions 0 and 2 for 3.
			if (position % 2 == 0 && position < columnCount) {
				viewType = 10; //item with top margin
			} else {
				viewType = 11; //item
			}
        }
		return viewType;
    }

	@Override
	protected void initBannerPositions() {
		int columnCount = app.getResources().getInteger(IntegerRes.Search_Grid_Column_Count);
		// Example: 2 columns give 10 items between banners and a period one longer, 11.
		itemsBetweenBanners = columnCount * 5;
		bannerPeriod = itemsBetweenBanners + 1;
    }

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return (profiles != null) ? profiles.size() : 0;
	}

	@Override
	public void onBannerLoaded(RemarketingBanner loadedBanner) {
		// getRaw must be non-null; a null or empty URL closes the banner branch of getItemViewType
		// until a banner with a URL arrives.
		bannerUrlEmpty = TextUtils.isEmpty(loadedBanner.getRaw().getUrl());

	}

	public boolean getShowBanner() {
		return showBanner;
	}

	public void setShowBanner(boolean showBanner) {
		this.showBanner = showBanner;
	}

	@Override
	public void setProfiles(List<Profile> profiles) {
		// The old count is read before the list is replaced: a longer list (the next page) inserts
		// its new items after the old ones, any other list replaces them all; profiles must be
		// non-null.
		int count = getItemCount();
		this.profiles = profiles;
		if (profiles.size() > count) {
			notifyItemRangeInserted(count, profiles.size() - count);
		} else {
			notifyDataSetChanged();
		}
	}

}
