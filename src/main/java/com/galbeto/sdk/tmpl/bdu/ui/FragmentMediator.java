/*
 * Decides which fragment or activity opens for each navigation request in this template,
 * overriding the base FragmentMediator. Most methods check NEW_BN_SPLIT in the application's split
 * config at call time and pick between two fragment families; a few use tablet detection or a
 * boolean resource instead. Under the split, the likes, chats and search tabs all land in a single
 * BduHomeFragment. It is found in the activity's fragment manager by its simple class name as tag,
 * and its tab is switched in place when it is resumed. Chat and list openings build a fresh
 * fragment, fill a Bundle with mode flags and the chat to open, and pass it to showFragment.
 */
package com.galbeto.sdk.tmpl.bdu.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.galbeto.sdk.module.activity.fragment.ActivityFragment;
import com.galbeto.sdk.module.auth.bn.fragment.AuthFragmentBN;
import com.galbeto.sdk.module.auth.bn.ui.AuthActivityBN;
import com.galbeto.sdk.module.auth.bn.ui.MainActivityBN;
import com.galbeto.sdk.module.auth.step.fragment.AuthStepFragment;
import com.galbeto.sdk.module.firstscreenaction.home.BduHomeFragment;
import com.galbeto.sdk.module.firstscreenaction.home.SearchMainFragment;
import com.galbeto.sdk.module.firstscreenaction.home.GridResultsFragment;
import com.galbeto.sdk.module.profile.bdu.fragment.OwnProfileFragment;
import com.galbeto.sdk.module.profile.bdu.fragment.UserProfileFragment;
import com.galbeto.sdk.module.profile.bn.OwnProfileFragmentBN;
import com.galbeto.sdk.module.profile.bn.UserProfileFragmentBN;
import com.galbeto.sdk.module.search.params.BduSearchParamsFragment;
import com.galbeto.sdk.module.search.params.DefaultSearchParamsFragment;
import com.galbeto.sdk.module.search.results.SearchResultsFragment;
import com.galbeto.sdk.module.search.tab.grid.fragment.SearchTabFragment;
import com.galbeto.sdk.tmpl.bdu.BoolResources;
import com.galbeto.sdk.ui.brick.communicationsflat.ChatListHelperFragment;
import com.galbeto.sdk.ui.brick.communicationsflat.CommunicationListsFragment;
import com.galbeto.sdk.ui.brick.communicationsflat.CommunicationsFlatFragment;
import com.galbeto.sdk.ui.brick.communicationsflat.RoomChatFragment;
import com.galbeto.sdk.ui.communications.BaseChatFragment;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.communications.PrivateChatFragment;
import com.galbeto.sdk.ui.fragment.BaseProfileFragment;
import com.galbeto.sdk.ui.fragment.BaseSearchResultsFragment;
import com.galbeto.sdk.ui.fragment.BduLikesFragment;
import com.galbeto.sdk.ui.fragment.LikeOrNotFragmentBDU;
import com.galbeto.sdk.ui.fragment.NavigationHelperFragment;
import com.galbeto.sdk.ui.fragment.BaseStepContainerFragment;
import com.galbeto.sdk.ui.fragment.child.BaseBannerFragment;
import com.galbeto.sdk.ui.fragment.child.BaseSearchParamsFragment;
import com.galbeto.sdk.ui.fragment.child.BduHomeChildFragment;
import com.galbeto.sdk.ui.fragment.child.BduMainFragment;
import com.galbeto.sdk.ui.fragment.child.TabletMainFragment;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.util.DebugUtils;
import com.galbeto.sdk.util.ScreenUtils;

import tn.network.core.models.data.SplitType;
import tn.network.core.models.data.profile.Profile;

public class FragmentMediator extends com.galbeto.sdk.ui.FragmentMediator{

    @Override
    protected Fragment createStartFragment() {
        // The start screen is the user's own profile, so its class follows the split choice made
        // in createProfileFragment.
        return createProfileFragment();
    }

    @Override
    public NavigationHelperFragment createNavigationHelper() {
        // Both branches of the split share SearchMainFragment as the navigation helper.
        return createFirstScreenHelper();
    }

    protected BaseProfileFragment createProfileFragment() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new OwnProfileFragment();
        } else {
            return new OwnProfileFragmentBN();
        }
    }

    @Override
    protected BaseFragment createProfileSection() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            // This mirrors createProfileFragment: with the split on, the profile.bdu package's
            // UserProfileFragment is used, and with it off, UserProfileFragmentBN.
            return new UserProfileFragment();
        } else {
            return new UserProfileFragmentBN();
        }
    }

    @Override
    public void openSearchTab() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            // Under the split, search has no separate tab; it opens the home fragment through
            // openFirstScreenTab.
            openFirstScreenTab();
        } else {
            showFragment(new SearchTabFragment(), false);
        }
    }

    @Override
    public void openFirstScreenTab() {
        // Each call shows a new BduHomeFragment without looking for an existing one, unlike
        // showFirstScreenTab.
        showFragment(newFirstScreenFragment(), false);
    }

    private BduHomeFragment newFirstScreenFragment() {
        return new BduHomeFragment();
    }

    @Override
    public Fragment createHomeFragment() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new BduHomeChildFragment();
        } else {
            return super.createHomeFragment();
        }
    }

    @Override
    public void openLikesTab() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            // The string names the tab that showFirstScreenTab selects on, or passes to, the home
            // fragment; openChatsTab uses tabChats the same way.
            showFirstScreenTab("tabLoN");
        } else {
            super.openLikesTab();
        }
    }

    @Override
    protected void openChatsTab() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            showFirstScreenTab("tabChats");
        } else {
            super.openChatsTab();
        }
    }

    // Switches the tab of a resumed home fragment, otherwise opens a new one on that tab.
    private void showFirstScreenTab(String tab) {
        BduHomeFragment bduHomeFragment = findFirstScreenFragment();
        // A home fragment that is present but not resumed is not reused, and a new one is shown
        // instead. For example, openChatsTab with no resumed home fragment shows a new
        // BduHomeFragment whose arguments hold last_selected_tab_index set to the string tabChats.
        if (bduHomeFragment != null && bduHomeFragment.isResumed()) {
            bduHomeFragment.selectTab(tab);
        } else {
            bduHomeFragment = newFirstScreenFragment();
            Bundle args = new Bundle();
            args.putString("last_selected_tab_index", tab);
            bduHomeFragment.setArguments(args);
            showFragment(bduHomeFragment, false);
        }
    }

    @Override
    public void refreshFirstScreen() {
        BduHomeFragment bduHomeFragment = findFirstScreenFragment();
        // Without a home fragment to refresh, a new first screen opens, as in the base mediator.
        if (bduHomeFragment != null) {
            // An existing home fragment switches to its search tab even when it is not resumed,
            // whereas showFirstScreenTab requires it to be resumed.
            bduHomeFragment.showSearchTab();
        } else {
            super.refreshFirstScreen();
        }
    }

    // Returns null and reports the found class when the tagged fragment is not the home fragment.
    private BduHomeFragment findFirstScreenFragment() {
        // The tag is BduHomeFragment's simple class name, so only a fragment added under that tag
        // can be found here.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(BduHomeFragment.class.getSimpleName());
        BduHomeFragment homeFragment;
        if (fragment instanceof BduHomeFragment) {
            homeFragment = (BduHomeFragment) fragment;
        } else {
            String wrongClass;
            if (fragment != null) {
                wrongClass = fragment.getClass().getSimpleName();
            } else {
                // A missing fragment also counts as a wrong class, so the report fires whenever no
                // home fragment is found, including when showFirstScreenTab is about to open the
                // first one.
                wrongClass = "Null object";
            }
            // Reports go to Crashlytics only in non-debug builds and only when the fabric_enabled
            // boolean resource is true; otherwise the mismatch passes silently.
            if (!DebugUtils.isDebug() && application.getResources().getBoolean(BoolResources.fabric_enabled)) {
                Crashlytics.getInstance().core.logException(new Exception("Wrong class " + wrongClass));
            }
            homeFragment = null;
        }
        return homeFragment;
    }

    @Override
    public Fragment createMainFragment() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new BduMainFragment();
        } else {
            // Tablet detection matters only with the split off; with it on, every device gets
            // BduMainFragment.
            return ScreenUtils.isTablet(getContext()) ? new TabletMainFragment() : super.createMainFragment();
        }
    }

    public FragmentMediator(Context context) {
        super(context);
    }

    @Override
    public Class getAuthActivityClass() {
        return AuthActivityBN.class;
    }

    @Override
    protected BaseStepContainerFragment createAuthFragment() {
        // The auth fragment depends on the use_step_auth resource, not on the split: true gives
        // AuthStepFragment and false gives AuthFragmentBN.
        if (application.getResources().getBoolean(BoolResources.use_step_auth)) {
            return new AuthStepFragment();
        } else {
            return new AuthFragmentBN();
        }
    }

    @Override
    public Class getMainActivityClass() {
        return MainActivityBN.class;
    }

    @Override
    protected BaseFragment createListHelper() {
        return new ChatListHelperFragment();
    }

    @Override
    public Fragment createCommunicationListFragment() {
        Fragment listHolderFragment = new CommunicationListsFragment();
        Bundle bundle = new Bundle();
        // Each branch sets exactly one flag, key_force_keep_selection with the split on and
        // key_disable_rooms with it off, and the other key stays absent from the Bundle.
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            bundle.putBoolean("key_force_keep_selection", true);
        } else {
            bundle.putBoolean("key_disable_rooms", true);
        }
        listHolderFragment.setArguments(bundle);
        return listHolderFragment;
    }

    @Override
    public void openSingleListWithRooms() {
        Fragment listFragment = new CommunicationsFlatFragment();
        Bundle args = new Bundle();
        args.putBoolean("KEY_IS_SINGLE_LIST", true);
        // Rooms are disabled here only with the split off, the same rule as in
        // createCommunicationListFragment.
        if (!application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            args.putBoolean("key_disable_rooms", true);
        }
        listFragment.setArguments(args);
        // List and chat openings pass true to showFragment, while tab switches pass false.
        showFragment(listFragment, true);
    }

    @Override
    public void openChat(CommunicationsChat chat) {
        Bundle args = new Bundle();
        Fragment chatFragment;
        // Only a ROOM chat under the split gets RoomChatFragment, with the chat stored under
        // show_chat. Private chats, and rooms with the split off, open in the flat fragment in
        // single-list mode under key_chat_to_open. Because of &&, chat.getType() is read only when
        // the split is on.
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT) && chat.getType() == CommunicationsChat.ChatType.ROOM) {
            chatFragment = new RoomChatFragment();
            args.putParcelable("show_chat", chat);
        } else {
            chatFragment = new CommunicationsFlatFragment();
            args.putBoolean("KEY_IS_SINGLE_LIST", true);
            args.putParcelable("key_chat_to_open", chat);
        }
        chatFragment.setArguments(args);
        showFragment(chatFragment, true);
    }

    @Override
    public void openRoomsOnlyList() {
        CommunicationsFlatFragment listFragment = new CommunicationsFlatFragment();
        Bundle args = new Bundle();
        args.putBoolean("KEY_IS_SINGLE_LIST", true);
        // The list shows the rooms alone, with the split on or off.
        args.putBoolean("key_rooms_only", true);
        listFragment.setArguments(args);
        showFragment(listFragment, true);
    }

    @Override
    public void openPrivateChat(Profile profile) {
        Fragment listFragment = new CommunicationsFlatFragment();
        Bundle args = new Bundle();
        // No single-list flag is set here; key_communicate_with_user marks the request instead,
        // and the chat passed is a new PRIVATE chat.
        args.putBoolean("key_communicate_with_user", true);
        CommunicationsChat chatToCommunicate = new CommunicationsChat();
        chatToCommunicate.setType(CommunicationsChat.ChatType.PRIVATE);
        // The chat id is the profile's id, so profile must be non-null, and the flat fragment
        // receives the chat under the same key_chat_to_open key that openChat uses.
        chatToCommunicate.setChatId(profile.getId());
        args.putParcelable("key_chat_to_open", chatToCommunicate);
        listFragment.setArguments(args);
        showFragment(listFragment, true);
    }

    @Override
    public Fragment createActivityFragment() {
        return new ActivityFragment();
    }

    @Override
    public BaseSearchResultsFragment createSearchResultsFragment() {
        BaseSearchResultsFragment searchResultsFragment;
        // Search results depend on screen size, not the split: tablets get SearchResultsFragment
        // with video_enabled true, and other devices keep the base mediator's fragment.
        if (ScreenUtils.isTablet(getContext())) {
            SearchResultsFragment fragment = new SearchResultsFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("video_enabled", true);
            fragment.setArguments(arguments);
            searchResultsFragment = fragment;
        } else {
            searchResultsFragment = super.createSearchResultsFragment();
        }
        return searchResultsFragment;
    }

    @Override
    public BaseSearchParamsFragment createSearchParams() {
        // With the split on, BduSearchParamsFragment is used; with it off,
        // DefaultSearchParamsFragment is always used rather than the base mediator's choice.
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new BduSearchParamsFragment();
        } else {
            return new DefaultSearchParamsFragment();
        }
    }

    public SearchMainFragment createFirstScreenHelper() {
        return new SearchMainFragment();
    }

    @Override
    public Fragment createLikesFragment() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new BduLikesFragment();
        } else {
            return super.createLikesFragment();
        }

    }

    @Override
    public BaseChatFragment createChatInfo(Profile profile) {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            // Both chat-info paths use factory methods that take the profile:
            // PrivateChatFragment.newInstance with the split on and BaseChatFragment.create with
            // it off.
            return PrivateChatFragment.newInstance(profile);
        } else {
            return BaseChatFragment.create(profile);
        }
    }

    @Override
    public BaseBannerFragment createBannerFragment() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            // Under the split, the banner slot holds GridResultsFragment, which callers see as a
            // BaseBannerFragment.
            return new GridResultsFragment();
        } else {
            return super.createBannerFragment();
        }
    }

    @Override
    public Fragment createLikeOrNotFragment() {
        // The early return has the same effect as the if-else used elsewhere: the split gives
        // LikeOrNotFragmentBDU, and otherwise the base mediator chooses.
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new LikeOrNotFragmentBDU();
        }
        return super.createLikeOrNotFragment();
    }
}
