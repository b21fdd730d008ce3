/*
 * Lets the user pick recent media from the device and upload it to their own profile. On view
 * creation the list loads at once if media permission is held. Otherwise it shows a no-permission
 * view and asks for permission, and a later PermissionResultEvent reloads it once the first result
 * is granted. GalleryListListener makes the upload button follow the list's visibility,
 * UploadClickListener starts the upload, and any upload action result leads to a back press.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.PermissionResultEvent;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.module.profile.bdu.widgets.RecentMediaListOwnProfile;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.ui.widget.communication.RecentMediaListListener;
import com.galbeto.sdk.util.ActivityUtils;

import tn.phoenix.api.actions.UploadPhotoAction;
import tn.phoenix.api.actions.UploadVideoAction;

public class OwnProfileGalleryFragment extends BaseFragment {

    /**
     * Package-private, as is uploadButton, so the listener classes in this package can reach them.
     */
    RecentMediaListOwnProfile galleryList;
    FloatingActionButton uploadButton;
    private AppCompatImageView backButton;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        galleryList = (RecentMediaListOwnProfile) view.findViewById(ViewIds.own_profile_gallery_list);
        galleryList.setListener(galleryListener);
        if (ActivityUtils.hasMediaPermission(getActivity())) {
            galleryList.loadMedia();
        } else {
            galleryList.showNoPermissionView();
            ActivityUtils.requestMediaPermission(getActivity());
        }

        backButton = (AppCompatImageView) view.findViewById(ViewIds.own_gallery_back_button);
        backButton.setOnClickListener(new BackClickListener(this));

        uploadButton = (FloatingActionButton) view.findViewById(ViewIds.upload_media_button);
        uploadButton.setOnClickListener(new UploadClickListener(this));

    }

    @Override
    public boolean isCustomActionBar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.fragment_own_profile_gallery_bdu;
    }

    /**
     * Set by the field initializer at construction, so it already exists when onViewCreated hands
     * it to the list.
     */
    RecentMediaListListener galleryListener = new GalleryListListener(this);

    /**
     * Checks both the current activity's permission and the event's first grant result before
     * loading.
     */
    public void onEvent(PermissionResultEvent event) {
        // reload once the first requested permission has been granted
        if (ActivityUtils.hasMediaPermission(getApp().getFragmentMediator().getCurrentActivity())
                && event.getGrantResults().length > 0 && event.getGrantResults()[0] == PackageManager.PERMISSION_GRANTED) {
            galleryList.loadMedia();
        }
    }

    /**
     * The action isn't inspected, so success and failure both end in a back press, as for video
     * uploads.
     */
    public void onServerAction(UploadPhotoAction action) {
        getActivity().onBackPressed();
    }

    public void onServerAction(UploadVideoAction action) {
        getActivity().onBackPressed();
    }

    @Override
    protected GATracking.Pages getTrackingPage() {
        return GATracking.Pages.PROFILE_SELF;
    }
}
