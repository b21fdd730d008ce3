/*
 * Shows like-or-not users one at a time as a photo gallery driven by the application's like-or-not
 * state manager through the callbacks interface. onUsersLoaded fills the users list;
 * onPositionChanged selects a user, loads its profile, snapshots the old photo into a temp view
 * that slides away, refills the pager and preloads photos. A payment banner slides in and out with
 * the loading state, and the photo counter is hidden while it shows. onCreate fetches the manager
 * that onViewCreated registers with, and onActivityCreated uses the adapter built by bindViews.
 */
package com.galbeto.sdk.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.sdk.IntegerRes;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.presenter.likeornot.LikeOrNotCallbacks;
import com.galbeto.sdk.events.BusEventChangeProgressVisibility;
import com.galbeto.sdk.events.ChangeNavigationVisibilityEvent;
import com.galbeto.sdk.events.RefreshAdapterEvent;
import com.galbeto.sdk.manager.LikeOrNotStateManager;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.remarketing.RemarketingManager;
import com.galbeto.sdk.ui.adapter.PhotoPagerAdapter;
import com.galbeto.sdk.ui.widget.banner.LikeOrNotPaymentBanner;
import com.galbeto.sdk.ui.widget.touchgallery.ZoomGalleryViewPager;
import com.galbeto.sdk.ui.widget.util.DepthPageTransformer;
import com.galbeto.sdk.util.images.PhotoPreloader;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.LikeOrNotUser;
import tn.network.core.models.data.Media;
import tn.network.core.models.data.payment.PaymentVariantData;
import tn.network.core.models.data.profile.Profile;

public class LikeOrNotPhotoFragment extends BaseFragment implements
        LikeOrNotCallbacks {

    /**
     * Used as the key of progress show and hide events, so a hide matches this fragment's show.
     */
    private static final String TAG = LikeOrNotPhotoFragment.class.getName();
    /**
     * Gives current over total, such as "2/5" for the second of five photos.
     */
    private static final String counterFormat = "%s/%s";
    private static final String photoIndexKey = "extras_opened_photo_index";
    private static final String zoneStateKey = "extras_last_big_photo_zone_state";

    /**
     * The actual user photo adapter.
     */
    @Nullable
    protected PhotoPagerAdapter photoAdapter;
    /**
     * Animation duration
     */
    protected int animDuration;
    /**
     * The index of currently selected photo.
     */
    protected int currentPhotoIndex;
    /**
     * A helper view used to keep the previous photo on display while moving the
     * current.
     */
    @Nullable
    protected ImageView tempPhotoView;
    /**
     * Labels the current photo index.
     */
    @Nullable
    protected TextView photosCounter;
    /**
     * The users shown in LikeOrNot.
     */
    protected List<LikeOrNotUser> users = new ArrayList<LikeOrNotUser>();
    /**
     * Created in onActivityCreated; onStop, the page listener and onPositionChanged call it, so
     * none of them may run before that.
     */
    protected PhotoPreloader photoPreloader;
    /**
     * Position of the selected user, or -1 when none is selected.
     */
    protected int selectedPosition = -1;
    /**
     * Built on the first photo tap and reused after that; null again after onDestroyView.
     */
    private List<View> hiddenViews;
    /**
     * Payment variant restored from the saved state and passed to the adapter.
     */
    @Nullable
    private PaymentVariantData paymentVariant;

    /**
     * Package-visible so BannerAnimationListener can hide and reset it.
     */
    @Nullable
    LikeOrNotPaymentBanner paymentBanner;
    @Nullable
    protected LikeOrNotActions actions;
    @Nullable
    protected ZoomGalleryViewPager photoPager;
    /**
     * Set by loadCurrentProfile; while null, onResume hides the actions and the counter reads
     * "0/0".
     */
    @Nullable
    protected Profile profile;

    /**
     * Photo taps register the hidden views.
     */
    private android.view.View.OnClickListener galleryClickListener = new HiddenViewsClickListener(this);

    /**
     * Shown instead of the photo pager when there is nothing to display.
     */
    @Nullable
    private View emptyView;

    /**
     * The application's like-or-not manager, set in onCreate and used for state saving, restoring
     * and callbacks.
     */
    private LikeOrNotStateManager stateManager;

    /**
     * Keeps currentPhotoIndex and the counter in step with the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new GalleryPageListener(this);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateManager = getApplication().getLikeOrNotManager();
        // The manager restores its own state from the same bundle before this fragment restores
        // its fields.
        stateManager.restoreState(savedInstanceState);
        restoreState(savedInstanceState);
        // Duration of every translate animation this fragment starts.
        animDuration = getApplication().getResources().getInteger(IntegerRes.LikeOrNot_HideOldUser_Duration);
    }

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_like_or_not;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // photoAdapter was built by bindViews during onViewCreated; paymentVariant is null when no
        // state was saved.
        photoAdapter.setPaymentVariant(paymentVariant);
        photoPreloader = new PhotoPreloader(getApplication(), users);
        getApplication().getTrackingManager().trackPage(GATracking.Pages.LIKE_OR_NOT);
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        actions = (LikeOrNotActions) view.findViewById(ViewIds.like_or_not_actions);
        bindViews(view);
        // Callbacks can arrive only after this, when the views are already bound.
        stateManager.setCallbacks(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are dropped so no references outlive the view; code that runs later must check for
        // null.
        if (photoPager != null) {
            photoPager.removeAllViews();
        }
        hiddenViews = null;
        tempPhotoView = null;
        photoPager = null;
        paymentBanner = null;
        photosCounter = null;
        photoAdapter = null;
        actions = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom navigation is hidden while this screen is started and shown again in onStop.
        getApplication().getEventBus().post(new ChangeNavigationVisibilityEvent(false));
    }

    @Override
    public void onResume() {
        super.onResume();
        stateManager.resume();
        // The actions bar shows only when a profile is loaded.
        if (profile == null)
            actions.hide();
        else
            actions.show();
    }

    @Override
    public void onProgressChanged(boolean loading) {
        setProgressVisible(loading);
    }

    @Override
    public void onStop() {
        super.onStop();
        getApplication().getEventBus().post(new ChangeNavigationVisibilityEvent(true));
        // hiddenViews is null here if no photo was tapped since the view was created.
        getApplication().getHiddenViewsManager().unregister(hiddenViews);
        // Stops pending photo preloads once the screen is no longer visible.
        photoPreloader.cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears any progress indicator this fragment posted, so none is left after it detaches.
        setProgressVisible(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (actions != null)
            actions.hide();
    }


    /**
     * Binds the interface elements from the layout chosen by the
     * implementation.
     *
     * @param layout the current layout
     */
    protected void bindViews(final View layout) {
        // Every lookup here assumes the layout holds these ids; the casts fail if a view has
        // another type.
        paymentBanner = (LikeOrNotPaymentBanner) layout
                .findViewById(ViewIds.payment_banner);
        tempPhotoView = (ImageView) layout
                .findViewById(ViewIds.temp_photo_container);
        photosCounter = (TextView) layout.findViewById(ViewIds.photos_counter);

        photoPager = (ZoomGalleryViewPager) layout.findViewById(ViewIds.user_gallery_photos);
        photoAdapter = createAdapter(getApplication());
        photoPager.setAdapter(photoAdapter);
        photoPager.setOnPageChangeListener(pageChangeListener);
        // Keeps two pages on each side of the current one loaded.
        photoPager.setOffscreenPageLimit(2);
        photoAdapter.setOnPhotoClickListener(galleryClickListener);
        // The counter is drawn before the pager is moved to the saved index.
        updateCounter();
        photoPager.setCurrentItem(currentPhotoIndex);

        if (profile != null) {
            if (profile.getPhotos() != null) {
                // The adapter gets a new list rather than the profile's own list.
                final List<Media> photos = new ArrayList<Media>();
                photos.addAll(profile.getPhotos());
                photoAdapter.setPhotos(photos);
            }
            photoAdapter.setGender(profile.getGender());
            photoAdapter.setUserId(profile.getId());
            photoAdapter.notifyDataSetChanged();
        }

        photoPager.setPageTransformer(false, new DepthPageTransformer());

        emptyView = layout.findViewById(ViewIds.empty_view);
    }

    /**
     * The list is collected once and reused on later taps.
     */
    final void registerHiddenViews() {
        if (hiddenViews == null) {
            hiddenViews = collectHiddenViews();
        }
        getApplication().getHiddenViewsManager().register(hiddenViews);
    }

    protected List<View> collectHiddenViews() {
        List<View> views = new ArrayList<View>();

        if (photosCounter != null)
            views.add(photosCounter);
        if (actions != null)
            views.add(actions);
        // The toolbar joins the list only when the main activity has one.
        if (getMainActivity().getToolbar() != null)
            views.add(getMainActivity().getToolbar());

        return views;
    }

    protected PhotoPagerAdapter createAdapter(final Context context) {
        return getApplication().getAdapterFactory().createPhotoPagerAdapter(context, false);
    }

    @Override
    public void onUserSelected(final LikeOrNotUser selected) {
        getFragmentMediator().showUserProfile(getApplication().getUserManager().getProfile(selected));
    }

    public void onAdvance() {
        // While the banner is visible, the advance only closes the banner; the new user is not
        // loaded, the photos do not change and the menu is not refreshed.
        if (!paymentBanner.isBannerVisible()) {
            hideEmptyView();
            loadCurrentProfile();
            refreshCurrentPhoto();
            getActivity().supportInvalidateOptionsMenu();
        } else {
            paymentBanner.setBannerVisible(false);
        }
    }

    @Override
    public void loadCurrentProfile() {
        // selectedPosition must be a valid index into users; -1 or an index past the end throws
        // IndexOutOfBoundsException.
        final LikeOrNotUser user = users.get(selectedPosition);
        profile = getApplication().getUserManager().getProfile(user);
    }

    protected void refreshCurrentPhoto() {
        // A snapshot is taken only when the pager has a page at its current item.
        if (photoAdapter.getCount() > photoPager.getCurrentItem()) {
            /*
             * Keep a snapshot of the current photo on the temp view
             */

            tempPhotoView.setTranslationX(0f);
            // Copy the current photo
            photoPager.destroyDrawingCache();
            // The cache was destroyed just before, so this build captures the current frame rather
            // than an earlier one.
            photoPager.buildDrawingCache();
            Bitmap bitmap = photoPager.getDrawingCache();
            // The snapshot shows the outgoing photo while it slides left by its own width and
            // reloadPhotos refills the pager.
            tempPhotoView.setImageBitmap(bitmap);
        }

        /* Update the actual pager to render the new set of photos */
        animateResetPosition();
        reloadPhotos();
    }

    @Override
    public void reloadPhotos() {
        final List<Media> photos = new ArrayList<Media>();
        // profile must be loaded and must have a photo list, or this throws.
        photos.addAll(profile.getPhotos());
        photoAdapter.setPhotos(photos);
        photoAdapter.setGender(profile.getGender());
        photoAdapter.setUserId(profile.getId());
        photoAdapter.notifyDataSetChanged();
        // If the pager was on another page, this selection goes through GalleryPageListener, which
        // sets currentPhotoIndex to 0 before the counter is redrawn.
        photoPager.setCurrentItem(0);
        updateCounter();
        photoPager.setCurrentItem(currentPhotoIndex);
    }

    /**
     * Slides the payment banner away and restores the photo counter when done.
     */
    public void hideBanner() {
        // The slide distance comes from tempPhotoView's width, not the banner's.
        ObjectAnimator anim = createTranslateAnimator(paymentBanner);

        anim.addListener(new BannerAnimationListener(this));
        anim.start();
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // Loading slides the banner in; loading finished slides it out.
        if (loading)
            this.showBanner();
        else {
            this.hideBanner();
        }
    }


    protected void showBanner() {
        // The counter stays gone until BannerAnimationListener shows it after the banner slides
        // out.
        photosCounter.setVisibility(View.GONE);
        paymentBanner.showBanner();
    }

    private void animateResetPosition() {
        // Each slide starts from translation 0, even when an earlier slide left the view off
        // screen.
        resetTranslation(tempPhotoView);
        ObjectAnimator anim = createTranslateAnimator(tempPhotoView);

        anim.start();
    }

    protected ObjectAnimator createTranslateAnimator(View v) {
        // With a view width of 720, translationX is animated from its current value to -720 over
        // animDuration milliseconds.
        return ObjectAnimator.ofFloat(v, "translationX", -tempPhotoView.getWidth())
                .setDuration(animDuration);
    }

    protected void resetTranslation(View view) {
        view.setTranslationX(0f);
    }

    @Override
    public void onPositionChanged(final int position) {
        // The position is stored before onAdvance, because loadCurrentProfile reads it.
        selectedPosition = position;
        onAdvance();
        // Preloading runs even when onAdvance only closed the banner.
        photoPreloader.preload(selectedPosition);
    }

    @Override
    public void onPositionSelected(final int position) {
        selectedPosition = position;
    }

    @Override
    public void onUsersLoaded(final List<LikeOrNotUser> newSet) {
        // Clearing and refilling keeps the same list object instead of replacing it.
        users.clear();
        users.addAll(newSet);
    }

    @Override
    public void onPlaceholderAction() {
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            // Both events carry TAG, tying them to this fragment.
            getApplication().getEventBus().post(BusEventChangeProgressVisibility
                    .show(TAG));
        } else {
            getApplication().getEventBus().post(BusEventChangeProgressVisibility
                    .hide(TAG));
        }
    }

    @Override
    public void showEmptyState(boolean visible) {
        if (visible) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void onBannerAction() {
        paymentBanner.onAction();
    }


    @Override
    public void showRemarketingBanner(boolean visible) {
        if (visible) {
            // Only a true value acts; false does nothing here.
            getApplication().getRemarketingManager()
                    .showPlacement(RemarketingManager.RemarketingPlacement.LIKE_OR_NOT,
                            getApplication().getUserManager().getCurrentUser(), true);
        }
    }

    /**
     * Updates the photo counter text view.
     */
    protected void updateCounter() {
        // The counter is made visible on every update.
        photosCounter.setVisibility(View.VISIBLE);
        photosCounter.setText(buildCounterText(currentPhotoIndex));
    }

    private String buildCounterText(int index) {
        int photosCount = 0;
        int selectedCount = 0;

        // With no selected user or no profile the text is "0/0"; otherwise page index 1 of a
        // 5-photo profile gives "2/5". The profile's photo list must be non-null here.
        if (selectedPosition != -1 && profile != null) {
            photosCount = profile.getPhotos().size();
            selectedCount = index + 1;
        }

        return String.format(counterFormat, selectedCount, photosCount);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The saved index and payment variant come back through restoreState into
        // currentPhotoIndex and paymentVariant.
        outState.putInt(photoIndexKey, currentPhotoIndex);
        outState.putParcelable(zoneStateKey,
                getApplication().getPaymentManager()
                        .getPaymentVariant(PaymentZone.LON_BIG_PHOTO_MORE));
        // The manager writes its own state into the same bundle.
        stateManager.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void restoreState(Bundle bundle) {
        // A null bundle, as on first creation, leaves index 0 and a null payment variant.
        if (bundle != null) {
            currentPhotoIndex = bundle.getInt(photoIndexKey);
            paymentVariant = bundle.getParcelable(zoneStateKey);
        }
    }

    @Override
    public String getTitle() {
        return getString(StringIds.side_navigation_like_or_not);
    }

    @Override
    protected GATracking.Pages getTrackingPage() {
        return GATracking.Pages.LIKE_OR_NOT;
    }

    protected void showEmptyView() {
        // Besides hiding the actions, the empty view replaces the pager; hideEmptyView reverses
        // both.
        if (actions != null)
            actions.hide();
        emptyView.setVisibility(View.VISIBLE);
        photoPager.setVisibility(View.GONE);
    }

    protected void hideEmptyView() {
        if (actions != null)
            actions.show();
        emptyView.setVisibility(View.GONE);
        photoPager.setVisibility(View.VISIBLE);
    }

    @Override
    public String getScreenName() {
        return "LIKE_OR_NOT";
    }

    @Override
    protected boolean isTabRoot() {
        return true;
    }

    /**
     * Refreshes the adapter when a RefreshAdapterEvent arrives.
     */
    public void onEvent(RefreshAdapterEvent event) {
        refreshAdapter();
    }

    private void refreshAdapter() {
        // After onDestroyView the adapter is null and the event does nothing.
        if (photoAdapter != null)
            photoAdapter.notifyDataSetChanged();
    }
}
