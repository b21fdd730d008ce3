/*
 * Shows and edits the signed-in user's own profile: a header, a horizontal photo strip, a list of
 * profile sections, and add-photo and upgrade buttons. Profile data enters through
 * onProfileLoaded, which is reached from saved state, from an already loaded current user in
 * onActivityCreated, or from a successful own-profile server action; it redraws every view from
 * the shared profile field. Events and PropertyChangeReceiver edit that profile in place and set
 * profileChanged. onStop then sends the changed profile to the profile manager. The property
 * receiver is registered in onStart and unregistered in onStop.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.callbacks.ProfileCallback;
import com.galbeto.sdk.events.ProfessionChangedEvent;
import com.galbeto.sdk.events.ProfileUpdatedEvent;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.module.profile.bdu.adapter.ProfileSectionAdapter;
import com.galbeto.sdk.module.profile.bdu.widgets.ProfileHeaderBDU;
import com.galbeto.sdk.ui.decoration.HorizontalSpacingDecoration;
import com.galbeto.sdk.ui.dialog.PropertyPickerDialog;
import com.galbeto.sdk.ui.fragment.BaseProfileFragment;
import com.galbeto.sdk.ui.widget.ColoredButton;
import com.galbeto.sdk.ui.widget.HorizontalPhotoContainer;
import com.galbeto.sdk.ui.widget.MediaClickListener;
import com.galbeto.sdk.util.ScreenUtils;

import tn.network.core.models.data.Media;
import tn.network.core.models.data.ServerResponse;
import tn.network.core.models.data.funnel.FunnelData;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.FunnelAction;
import tn.phoenix.api.actions.ProfileAction;

public class OwnProfileFragment extends BaseProfileFragment implements ProfileCallback, MediaClickListener {

    private Toolbar toolbar;

    private RecyclerView infoList;
    private HorizontalPhotoContainer photoContainer;
    private ColoredButton addPhotoButton;
    private ColoredButton upgradeButton;
    private ProfileHeaderBDU profileHeader;

    /**
     * Read and edited directly by PropertyChangeReceiver. It stays null until a profile is loaded
     * or restored, and the receiver ignores broadcasts while it is null.
     */
    Profile profile;
    /**
     * Set by profession events, profile-updated events and property picks, and checked in onStop
     * to decide whether to save.
     */
    boolean profileChanged;

    /**
     * Created once per fragment instance, so the same object is registered in onStart and
     * unregistered in onStop.
     */
    private BroadcastReceiver propertyReceiver = new PropertyChangeReceiver(this);

    /**
     * Needs onViewCreated to have run, because it touches the header, photo container, section
     * list and upgrade button.
     */
    @Override
    public void onProfileLoaded(Profile profile) {
        this.profile = profile;

        profileHeader.bindProfile(profile);
        photoContainer.setMedia(profile.getMedia(), this);
        updateProfileList();
        updateUpgradeButton();
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.fragment_own_profile_bdu;
    }

    @Override
    protected GATracking.Pages getTrackingPage() {
        return GATracking.Pages.PROFILE_SELF;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profileHeader = (ProfileHeaderBDU) view.findViewById(ViewIds.user_profile_header);
        infoList = (RecyclerView) view.findViewById(ViewIds.user_profile_info_list);
        infoList.setLayoutManager(new LinearLayoutManager(getApp(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off, so the list doesn't take part in nested scrolling with its
        // parent.
        infoList.setNestedScrollingEnabled(false);

        photoContainer = (HorizontalPhotoContainer) view.findViewById(ViewIds.user_profile_photo_container);
        // Adds a gap between photos equal to the Padding_8dp dimension, converted to pixels.
        photoContainer.addItemDecoration(new HorizontalSpacingDecoration(getResources().getDimensionPixelSize(DimenIds.Padding_8dp)));
        setupPhotoContainer();

        addPhotoButton = (ColoredButton) view.findViewById(ViewIds.user_profile_add_photo_video);
        addPhotoButton.setOnClickListener(addPhotoClickListener);
        upgradeButton = (ColoredButton) view.findViewById(ViewIds.user_profile_upgrade);
        upgradeButton.setOnClickListener(upgradeClickListener);

        toolbar = (Toolbar) view.findViewById(ViewIds.profile_toolbar);

        // Restoring comes last because onProfileLoaded needs every view looked up above.
        restoreState(savedInstanceState);
    }

    /**
     * Builds a new adapter on each call, so every section is rebound from the current profile.
     * Each edit path refreshes the list this way.
     */
    final void updateProfileList() {
        ProfileSectionAdapter profileAdapter = new ProfileSectionAdapter(getApp(), profile);
        infoList.setAdapter(profileAdapter);
    }

    @Override
    public boolean isCustomActionBar() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onViewCreated, so a loaded current user replaces any profile just
        // restored from saved state. Otherwise the screen waits for a ProfileAction.
        if (getApp().getProfileManager().isProfileLoaded()) {
            onProfileLoaded(getApp().getUserManager().getCurrentUser());
        }

        setHasOptionsMenu(true);
    }

    private void updateUpgradeButton() {
        // Paid users get no upgrade button, and GONE also removes its space.
        upgradeButton.setVisibility(profile.isPaid() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStart() {
        IntentFilter filter = new IntentFilter(PropertyPickerDialog.ACTION_PROPERTY_CALLBACK);
        getActivity().registerReceiver(propertyReceiver, filter);
        super.onStart();
    }

    @Override
    public void onStop() {
        getActivity().unregisterReceiver(propertyReceiver);
        super.onStop();

        // Saving happens after the receiver is unregistered, on every stop while the flag is set.
        if (profileChanged) {
            getApp().getProfileManager().updateProfile(profile);
        }
    }

    /**
     * Updates both the model and the header's profession text, then rebuilds the section list.
     */
    public void onEvent(ProfessionChangedEvent event) {
        profile.setProfession(event.getProfession());
        profileHeader.setProfession(event.getProfession());
        profileChanged = true;
        updateProfileList();
    }

    /**
     * The event itself isn't read. The header and list are redrawn from the current profile, which
     * is marked for saving on stop.
     */
    public void onEvent(ProfileUpdatedEvent event) {
        profileChanged = true;
        profileHeader.bindProfile(profile);
        updateProfileList();
    }

    View.OnClickListener addPhotoClickListener = new AddPhotoClickListener(this);

    View.OnClickListener upgradeClickListener = new UpgradeClickListener(this);

    @Override
    public void onMediaClick(Media media) {
        getApp().getFragmentMediator().showMediaViewer(media.getId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The toolbar's home/up item is handled as a back press and consumed.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public void onServerAction(ProfileAction action) {
        // Reloads only for successful requests for the own profile. The data comes from the user
        // manager's current user, not from the action.
        if (action.isSuccess() && action.isOwnProfileRequest()) {
            onProfileLoaded(getApp().getUserManager().getCurrentUser());
        }
    }

    public void onServerAction(FunnelAction action) {
        ServerResponse<FunnelData> response = action.getResponse();
        // A toast appears only for a successful response with non-null funnel data. The action's
        // tag is cast to a String and used as the screen name inserted into the localized success
        // message.
        if (response != null && response.getStatus() == ServerResponse.Status.SUCCESS) {
            String screenName = (String) action.getTag();
            FunnelData data = action.getFunnelData();

            if (data != null) {
                showToast(String.format(getString(StringIds.settings_profile_screenname_success), screenName));
            }
        }
    }

    private void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key is the Profile class name, and restoreState reads the same key.
        outState.putParcelable(Profile.class.getName(), profile);
        super.onSaveInstanceState(outState);
    }

    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A restored profile goes through onProfileLoaded, which is why this is called at the
            // end of onViewCreated.
            profile = savedInstanceState.getParcelable(Profile.class.getName());
            if (profile != null) {
                onProfileLoaded(profile);
            }
        }
    }

    private void setupPhotoContainer() {
        LinearLayout.LayoutParams layoutParams;
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tablets centre the photo strip horizontally, and other devices align it left.
        layoutParams.gravity = (ScreenUtils.isTablet(getApp()) ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
        photoContainer.setLayoutParams(layoutParams);
    }
}
