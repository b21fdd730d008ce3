/*
 * A search-result grid cell that inflates its own layout and gives its photo section a fixed
 * ratio. Each bind lets the base class bind the profile first, then hands the same profile to the
 * media counter view.
 */
package com.galbeto.sdk.module.firstscreenaction.widget;

import android.content.Context;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.widget.UserGridItemBase;

import tn.network.core.models.data.profile.Profile;

public class UserGridItemBDU extends UserGridItemBase {

	private UserMediaCounterBDU mediaCounter;

	public UserGridItemBDU(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return LayoutResourceIds.grid_item_search_result_bdu;
	}

	@Override
	protected void setupViews() {
		inflate(getContext(), getLayoutId(), this);
		mediaCounter = (UserMediaCounterBDU) findViewById(ViewIds.user_media_counter);
		RatioUserPhotoSectionBDU ratioPhotoSectionBDU = (RatioUserPhotoSectionBDU) findViewById(ViewIds.photo_section);
		ratioPhotoSectionBDU.setRatio(1.45f);
		// The base setup runs only after the layout has been inflated into this view.
		super.setupViews();
	}

	@Override
	public void bindProfile(Profile userProfile) {
		super.bindProfile(userProfile);
		// mediaCounter is only assigned in setupViews, so binding before setup would throw a
		// NullPointerException.
		mediaCounter.setProfile(userProfile);
	}
}
