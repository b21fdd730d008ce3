/*
 * Decides which fragment each navigation request shows and places it in the registered activity's
 * content container. Show and open methods ask overridable create methods for a fragment and pass
 * it to showFragment; many create methods delegate to another, so overriding one changes every
 * route above it. BaseActivity sets the activity on create and on resume, and every show call
 * needs one set. Chat lists and chats are left abstract for a subclass.
 */
package com.galbeto.sdk.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.activity.fragment.ActivityFragment;
import com.galbeto.sdk.module.auth.bn.ui.AuthActivityBN;
import com.galbeto.sdk.module.auth.bn.ui.MainActivityBN;
import com.galbeto.sdk.module.auth.step.fragment.AuthStepFragment;
import com.galbeto.sdk.ui.activity.BaseActivity;
import com.galbeto.sdk.ui.fragment.BaseStepContainerFragment;
import com.galbeto.sdk.module.profile.bdu.fragment.OwnProfileFragment;
import com.galbeto.sdk.module.profile.bdu.fragment.UserProfileFragment;
import com.galbeto.sdk.module.firstscreenaction.home.BduHomeFragment;
import com.galbeto.sdk.module.firstscreenaction.home.GridResultsFragment;
import com.galbeto.sdk.module.firstscreenaction.home.HomeFragment;
import com.galbeto.sdk.module.firstscreenaction.home.SearchMainFragment;
import com.galbeto.sdk.module.search.params.DefaultSearchParamsFragment;
import com.galbeto.sdk.module.search.results.SearchResultsFragment;
import com.galbeto.sdk.ui.brick.communicationsflat.CommunicationListsFragment;
import com.galbeto.sdk.ui.communications.BaseChatFragment;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.ui.fragment.BaseProfileFragment;
import com.galbeto.sdk.ui.fragment.BaseSearchResultsFragment;
import com.galbeto.sdk.ui.fragment.BaseUserProfileFragment;
import com.galbeto.sdk.ui.fragment.NavigationHelperFragment;
import com.galbeto.sdk.ui.fragment.PhotosPagerFragment;
import com.galbeto.sdk.ui.fragment.SettingsFragment;
import com.galbeto.sdk.ui.fragment.UserListFragment;
import com.galbeto.sdk.ui.fragment.child.ActivitiesListFragment;
import com.galbeto.sdk.ui.fragment.child.BaseBannerFragment;
import com.galbeto.sdk.ui.fragment.child.BaseSearchParamsFragment;
import com.galbeto.sdk.ui.fragment.LikeOrNotPhotoFragment;
import com.galbeto.sdk.ui.fragment.child.WhoLikedMeFragment;

import tn.network.core.models.data.profile.Profile;

/**
 * Chooses the app's screens and shows them in the content container of the activity in front.
 * The template's mediator overrides the choices.
 */
public abstract class FragmentMediator {

    /**
     * Taken from the context's application context, so that context must belong to a
     * DatingApplication or the cast throws.
     */
    protected final DatingApplication application;
    /**
     * Null until the first activity registers through setActivity.
     */
    protected BaseActivity activity;

    public FragmentMediator(Context context) {
        this.application = (DatingApplication) context.getApplicationContext();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public BaseActivity getCurrentActivity() {
        return activity;
    }

    /**
     * Falls back to the application while no activity is registered, so callers always get a
     * non-null context.
     */
    protected Context getContext() {
        return activity != null ? activity : application;
    }

    /**
     * Replaces the content container's fragment, tagged with the fragment's simple class name; a
     * BDU home of any subclass under the tag the template's mediator finds it by.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        // For example, any subclass of BduHomeFragment gets the tag "BduHomeFragment", while
        // SettingsFragment gets "SettingsFragment"; two fragments of one class share a tag.
        String tag = (fragment instanceof BduHomeFragment ? BduHomeFragment.class : fragment.getClass()).getSimpleName();
        // replace removes whatever fragments sit in the container, so only the new one stays;
        // activity is used without a null check, so a registered activity is required.
        android.support.v4.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.content_container, fragment, tag);
        // Without the back stack, Back does not return to the replaced fragment; root screens
        // (auth, home, tabs) are shown this way, detail screens with it.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // A plain commit throws if the activity has already saved its state, so callers must
        // navigate while it is active.
        transaction.commit();
    }

    public void showAuth() {
        showFragment(createAuthFragment(), false);
    }

    /**
     * Resolves through createMainFragment to createHomeFragment, so by default a new HomeFragment.
     */
    public void showHome() {
        showFragment(createMainFragment(), false);
    }

    public void openFirstScreenTab() {
        showFragment(createHomeFragment(), false);
    }

    public void openSearchTab() {
        openFirstScreenTab();
    }

    public void openLikesTab() {
        showFragment(createLikesFragment(), false);
    }

    protected void openChatsTab() {
        showFragment(createChatsFragment(), false);
    }

    /**
     * Replaces the first screen with a new instance rather than reloading the existing fragment.
     */
    public void refreshFirstScreen() {
        openFirstScreenTab();
    }

    /**
     * By default the like-or-not photo screen; overriding createLikeOrNotFragment changes both.
     */
    public Fragment createLikesFragment() {
        return createLikeOrNotFragment();
    }

    public BaseBannerFragment createBannerFragment() {
        return new SearchResultsFragment();
    }

    protected BaseFragment createListHelper() {
        return new CommunicationListsFragment();
    }

    public Fragment createMainFragment() {
        return createHomeFragment();
    }

    public Fragment createHomeFragment() {
        return new HomeFragment();
    }

    /** The first screen after registration. */
    protected Fragment createStartFragment() {
        // By default the main fragment, so after registration the user lands on the home unless
        // this is overridden.
        return createMainFragment();
    }

    public void showStartScreen() {
        showFragment(createStartFragment(), false);
    }

    /**
     * Chains to createFirstScreenHelper, so a new SearchMainFragment unless a subclass overrides
     * either method.
     */
    public NavigationHelperFragment createNavigationHelper() {
        return createFirstScreenHelper();
    }

    /** The home's tab pages. */
    public Fragment createSearchFragment() {
        return createNavigationHelper();
    }

    public Fragment createChatsFragment() {
        // Left to the subclass through the abstract list method, which openChatsTab uses too.
        return createCommunicationListFragment();
    }

    public Fragment createActivitiesFragment() {
        return createActivityFragment();
    }

    protected BaseStepContainerFragment createAuthFragment() {
        return new AuthStepFragment();
    }

    /**
     * MainActivity starts this class when no session is logged in, then finishes itself.
     */
    public Class getAuthActivityClass() {
        return AuthActivityBN.class;
    }

    public Class getMainActivityClass() {
        return MainActivityBN.class;
    }

    public Fragment createLikeOrNotFragment() {
        return new LikeOrNotPhotoFragment();
    }

    public void showProfile() {
        showMyProfile();
    }

    public void showMatches() {
        // The string picks which list the shared UserListFragment shows; matches and favorites
        // differ only by it.
        showFragment(UserListFragment.newInstance("matches"), true);
    }

    public void showFavorites() {
        showFragment(UserListFragment.newInstance("favorites"), true);
    }

    public void showChatRooms() {
        openRoomsOnlyList();
    }

    public void showSettings() {
        showFragment(new SettingsFragment(), true);
    }

    public SearchMainFragment createFirstScreenHelper() {
        return new SearchMainFragment();
    }

    public BaseSearchResultsFragment createSearchResultsFragment() {
        return new GridResultsFragment();
    }

    public BaseSearchParamsFragment createSearchParams() {
        return new DefaultSearchParamsFragment();
    }

    public void showMyProfile() {
        showFragment(createProfileFragment(), true);
    }

    public void showUserProfile(Profile profile) {
        Fragment fragment = createProfileSection();
        // The profile travels as a parcelable under KEY_PROFILE; setArguments replaces any bundle
        // the created fragment already carried.
        Bundle args = new Bundle();
        args.putParcelable(BaseUserProfileFragment.KEY_PROFILE, profile);
        fragment.setArguments(args);
        showFragment(fragment, true);
    }

    protected BaseProfileFragment createProfileFragment() {
        return new OwnProfileFragment();
    }

    protected BaseFragment createProfileSection() {
        return new UserProfileFragment();
    }

    public void showMedia(Profile profile, String mediaId) {
        showFragment(PhotosPagerFragment.newInstance(profile, mediaId), true);
    }

    public void showMediaViewer(String mediaId) {
        // Always opens the signed-in user's media, as the user manager knows that user at call
        // time.
        showMedia(application.getUserManager().getCurrentUser(), mediaId);
    }

    public void showChat(Profile profile) {
        // The chat screen itself comes from the subclass through openPrivateChat.
        openPrivateChat(profile);
    }

    /** The chat lists and chats: the template's mediator shows them. */
    public abstract Fragment createCommunicationListFragment();

    public abstract void openSingleListWithRooms();

    public abstract void openRoomsOnlyList();

    public abstract void openChat(CommunicationsChat chat);

    public abstract void openPrivateChat(Profile profile);

    public abstract BaseChatFragment createChatInfo(Profile profile);

    /**
     * The activity screen and its two child lists have separate factories so a subclass can swap
     * each one alone.
     */
    public Fragment createActivityFragment() {
        return new ActivityFragment();
    }

    public Fragment createActivitiesListFragment() {
        return new ActivitiesListFragment();
    }

    public Fragment createWhoLikedMeFragment() {
        return new WhoLikedMeFragment();
    }
}
