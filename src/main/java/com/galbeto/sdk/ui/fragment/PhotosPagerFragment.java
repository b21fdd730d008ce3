/*
 * newInstance stores, in the arguments, the profile and the id of the media to open. The title and
 * the pager both read the profile back from there. onViewCreated builds the adapter from the
 * activity and the profile, then moves the pager, without animation, to the page whose media id
 * matches the stored one.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.adapter.ProfilePhotoPagerAdapter;

import tn.network.core.models.data.profile.Profile;

/**
 * A profile's photos and videos page by page, opened at the chosen one.
 */
public class PhotosPagerFragment extends BaseFragment {

    private static final String KEY_MEDIA_ID = "key_media_id";

    public static PhotosPagerFragment newInstance(Profile profile, String mediaId) {
        Bundle args = new Bundle();
        args.putParcelable(BaseUserProfileFragment.KEY_PROFILE, profile);
        args.putString(KEY_MEDIA_ID, mediaId);
        PhotosPagerFragment fragment = new PhotosPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.fragment_user_photos_pager_bdu;
    }

    /** The pager is titled with its profile's user. */
    @Override
    public String getToolbarTitle() {
        return ((Profile) getArguments().getParcelable(BaseUserProfileFragment.KEY_PROFILE)).getLogin();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Profile profile = getArguments().getParcelable(BaseUserProfileFragment.KEY_PROFILE);
        ProfilePhotoPagerAdapter adapter = new ProfilePhotoPagerAdapter(getActivity(), profile);
        ViewPager pager = (ViewPager) view.findViewById(ViewIds.photos_pager);
        pager.setAdapter(adapter);
        // Scans every page. With no match the pager stays on page 0, and if ids repeat, the last
        // match wins. For media ids a, b, c and a stored b, the pager starts at index 1.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getMedia().get(i).getId().equals(getArguments().getString(KEY_MEDIA_ID))) {
                pager.setCurrentItem(i, false);
            }
        }
    }
}
