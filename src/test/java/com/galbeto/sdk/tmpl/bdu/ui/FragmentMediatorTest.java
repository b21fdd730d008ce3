/*
 * Drives the app's FragmentMediator under Robolectric. It checks which fragment ends up in the
 * content container, and which fragment types the create methods return with the split on, with it
 * off, and on a tablet-width screen. launch() stores the launched MainActivity and the mediator.
 * content() idles the main looper before reading the container, so queued fragment transactions
 * are committed before each check. The first test is one chain of navigation calls, and each check
 * depends on the screen the previous step left.
 */
package com.galbeto.sdk.tmpl.bdu.ui;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.firstscreenaction.home.BduHomeFragment;
import com.galbeto.sdk.module.firstscreenaction.home.GridResultsFragment;
import com.galbeto.sdk.module.firstscreenaction.home.HomeFragment;
import com.galbeto.sdk.module.profile.bdu.fragment.OwnProfileFragment;
import com.galbeto.sdk.module.profile.bdu.fragment.UserProfileFragment;
import com.galbeto.sdk.module.profile.bn.OwnProfileFragmentBN;
import com.galbeto.sdk.module.profile.bn.UserProfileFragmentBN;
import com.galbeto.sdk.module.search.params.BduSearchParamsFragment;
import com.galbeto.sdk.module.search.params.DefaultSearchParamsFragment;
import com.galbeto.sdk.module.search.results.SearchResultsFragment;
import com.galbeto.sdk.module.search.tab.grid.fragment.SearchTabFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.brick.communicationsflat.CommunicationsFlatFragment;
import com.galbeto.sdk.ui.brick.communicationsflat.RoomChatFragment;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.communications.PrivateChatFragment;
import com.galbeto.sdk.ui.fragment.BduLikesFragment;
import com.galbeto.sdk.ui.fragment.LikeOrNotFragmentBDU;
import com.galbeto.sdk.ui.fragment.LikeOrNotPhotoFragment;
import com.galbeto.sdk.ui.fragment.child.BduMainFragment;
import com.galbeto.sdk.ui.fragment.child.TabletMainFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentMediatorTest {

    @Rule
    public final App.Server server = new App.Server();
    /**
     * Set by launch(), so every test must call launch() before using content() or the mediator.
     */
    private MainActivity activity;
    private FragmentMediator mediator;

    @Before
    public void start() throws Exception {
        App.signIn("anna@example.com", "secret1");
    }

    private void launch() throws Exception {
        activity = (MainActivity) App.launch();
        mediator = (FragmentMediator) App.get().getFragmentMediator();
    }

    /**
     * Idling first runs queued main-thread work, such as a transaction the mediator posted, so the
     * lookup sees the newly shown fragment rather than the previous one.
     */
    private Fragment content() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container);
    }

    @Test
    public void tabsSwitchInAResumedHomeElseANewHomeOpensOnThatTab() throws Exception {
        launch();
        // At launch the container holds the BDU home, which is also a BduMainFragment.
        BduHomeFragment home = (BduHomeFragment) content();
        assertTrue(home instanceof BduMainFragment);
        // While that home is shown, opening a tab switches its pager to item 2 in place, and the
        // same fragment stays in the container.
        mediator.openLikesTab();
        assertSame(home, content());
        assertEquals(2, ((android.support.v4.view.ViewPager) home.getView().findViewById(ViewIds.pager)).getCurrentItem());
        mediator.showMyProfile();
        // Called only to settle the transaction, so the home is no longer in the container when
        // the next tab opens.
        content();
        // With no home shown, opening the tab brings a new BduHomeFragment that is not a
        // BduMainFragment. Its arguments carry "tabLoN" under "last_selected_tab_index".
        mediator.openLikesTab();
        home = (BduHomeFragment) content();
        assertFalse(home instanceof BduMainFragment);
        assertEquals("tabLoN", home.getArguments().getString("last_selected_tab_index"));
        // This new home is now on screen, so the chats tab moves its pager to item 1 in place, and
        // refreshFirstScreen then puts it back to item 0.
        mediator.openChatsTab();
        assertSame(home, content());
        assertEquals(1, ((android.support.v4.view.ViewPager) home.getView().findViewById(ViewIds.pager)).getCurrentItem());
        mediator.refreshFirstScreen();
        assertEquals(0, ((android.support.v4.view.ViewPager) home.getView().findViewById(ViewIds.pager)).getCurrentItem());
        // The search tab replaces the home with a different fragment.
        mediator.openSearchTab();
        assertNotSame(home, content());

        mediator.showMyProfile();
        assertTrue(content() instanceof OwnProfileFragment);
        // The current user is used as the profile to show, and only the fragment type is checked.
        mediator.showUserProfile(App.get().getUserManager().getCurrentUser());
        assertTrue(content() instanceof UserProfileFragment);
        mediator.openSingleListWithRooms();
        assertTrue(content().getArguments().getBoolean("KEY_IS_SINGLE_LIST"));
        // A room chat is built by hand with type ROOM and id "r1", and opening it shows a
        // RoomChatFragment. Opening a private chat with a user shows the flat communications
        // fragment instead.
        CommunicationsChat room = new CommunicationsChat();
        room.setType(CommunicationsChat.ChatType.ROOM);
        room.setChatId("r1");
        mediator.openChat(room);
        assertTrue(content() instanceof RoomChatFragment);
        mediator.openPrivateChat(App.get().getUserManager().getCurrentUser());
        assertTrue(content() instanceof CommunicationsFlatFragment);
    }

    @Test
    public void refreshFirstScreenOpensTheHomeWhereNoneIsLeft() throws Exception {
        launch();
        // Here the start screen is the own profile, so refreshFirstScreen finds no home to reset
        // and opens a new BduHomeFragment.
        mediator.showStartScreen();
        assertTrue(content() instanceof OwnProfileFragment);
        mediator.refreshFirstScreen();
        assertTrue(content() instanceof BduHomeFragment);
    }

    @Test
    public void splitOnChoices() throws Exception {
        launch();
        // Only types are compared, so each create call just builds a fragment without showing it.
        assertTrue(mediator.createProfileFragment() instanceof OwnProfileFragment);
        assertTrue(mediator.createProfileSection() instanceof UserProfileFragment);
        assertTrue(mediator.createLikeOrNotFragment() instanceof LikeOrNotFragmentBDU);
        assertTrue(mediator.createLikesFragment() instanceof BduLikesFragment);
        assertTrue(mediator.createSearchParams() instanceof BduSearchParamsFragment);
        assertTrue(mediator.createBannerFragment() instanceof GridResultsFragment);
        assertTrue(mediator.createChatInfo(App.get().getUserManager().getCurrentUser()) instanceof PrivateChatFragment);
        // With the split on, the list fragment's arguments set "key_force_keep_selection". The
        // split-off test checks "key_disable_rooms" instead.
        assertTrue(mediator.createCommunicationListFragment().getArguments().getBoolean("key_force_keep_selection"));
    }

    @Test
    public void splitOffChoicesAndThePlainHome() throws Exception {
        App.splitOff();
        launch();
        // Compared by class equality, so the home must be exactly HomeFragment and not one of its
        // subclasses.
        assertEquals(HomeFragment.class, content().getClass());
        assertTrue(mediator.createProfileFragment() instanceof OwnProfileFragmentBN);
        assertTrue(mediator.createProfileSection() instanceof UserProfileFragmentBN);
        assertTrue(mediator.createLikeOrNotFragment() instanceof LikeOrNotPhotoFragment);
        assertTrue(mediator.createSearchParams() instanceof DefaultSearchParamsFragment);
        assertTrue(mediator.createCommunicationListFragment().getArguments().getBoolean("key_disable_rooms"));
        // With the split off, the search tab shows a SearchTabFragment.
        mediator.openSearchTab();
        assertTrue(content() instanceof SearchTabFragment);
    }

    /**
     * The sw600dp qualifier gives a tablet-width configuration. With the split off, the container
     * then holds a TabletMainFragment, and search results are created with "video_enabled" set.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletChoices() throws Exception {
        App.splitOff();
        launch();
        assertTrue(content() instanceof TabletMainFragment);
        assertTrue(mediator.createSearchResultsFragment() instanceof SearchResultsFragment);
        assertTrue(mediator.createSearchResultsFragment().getArguments().getBoolean("video_enabled"));
    }
}
