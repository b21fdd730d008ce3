/*
 * Checks another user's profile screen, reached from the activities tab. It covers the title,
 * photo pager, info rows, the block, report and wink actions, and the no-media and offline cases.
 * Each test signs in and launches the activity in setUp. open switches to the activities tab and
 * clicks the row whose text starts with the given name. It returns the profile fragment once that
 * fragment holds the full profile. Actions are checked through the toast each click produces.
 */
package com.galbeto.sdk.module.profile;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.profile.bdu.fragment.UserProfileFragment;
import com.galbeto.sdk.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    @Rule
    public final App.Server server = new App.Server();
    /**
     * Set once per test in startServer and read by every helper.
     */
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        App.signIn("anna@example.com", "secret1");
        activity = App.launch();
    }

    /** Opens a user's profile from their row in the activities tab and waits for the full one. */
    private UserProfileFragment open(String name) throws Exception {
        App.await(() -> activity.findViewById(ViewIds.navigation_tab_activities) != null);
        ((View) activity.findViewById(ViewIds.navigation_tab_activities).getParent()).performClick();
        // row searches the list afresh on each call, so the click goes to the child found after
        // the wait.
        App.await(() -> row(name) != null);
        row(name).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The profile fragment is looked up by its simple class name as the tag.
        final UserProfileFragment fragment = (UserProfileFragment) ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(UserProfileFragment.class.getSimpleName());
        // The fragment's profile field is read directly until it reports a full profile.
        App.await(() -> fragment.profile.isFullProfile());
        return fragment;
    }

    private View row(String name) {
        ViewGroup list = (ViewGroup) activity.findViewById(ViewIds.activities_list_container);
        // When the list is not shown yet it is null, the loop ends at once and null is returned,
        // which the await in open keeps retrying.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            App.texts(list.getChildAt(i), texts);
            // The name must be followed by a space, so a text equal to the name alone does not
            // match.
            if (texts.stream().anyMatch(text -> text.startsWith(name + " "))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private List<String> rows() {
        return OwnProfileTest.rows((ViewGroup) activity.findViewById(ViewIds.user_info_list));
    }

    private String title() {
        return ((MainActivity) activity).getToolbar().getTitle().toString();
    }

    /**
     * Returns the latest toast after the click. Resetting first makes the wait end on this click's
     * toast rather than an earlier one.
     */
    private String click(int id) throws Exception {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        App.await(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anotherUsersProfileShowsPhotosInfoAndTheUserActions() throws Exception {
        open("Ben");
        assertEquals("Ben", title());
        assertEquals(1, ((ViewPager) activity.findViewById(ViewIds.vertical_photo_pager)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(ViewIds.empty_view).getVisibility());
        // The info rows come in this fixed order of location, profession, smoker and body.
        assertEquals(Arrays.asList("Location: Hamburg, Germany", "Profession: Teacher", "Smoker: Yes", "Body: Average"), rows());
        List<String> texts = new ArrayList<>();
        App.texts(activity.findViewById(ViewIds.user_info_container), texts);
        assertTrue(texts.contains(activity.getString(com.galbeto.sdk.StringIds.looking_for_upgrade)));

        TextView block = (TextView) activity.findViewById(ViewIds.user_info_block);
        assertEquals("Block", block.getText().toString());
        // Each block click flips the label and shows the matching toast, so two clicks return to
        // "Block".
        assertEquals("The user is blocked", click(ViewIds.user_info_block));
        assertEquals("Unblock", block.getText().toString());
        assertEquals("The user is unblocked", click(ViewIds.user_info_block));
        assertEquals("Block", block.getText().toString());

        assertEquals("The user was reported", click(ViewIds.user_info_report));

        View wink = activity.findViewById(ViewIds.user_action_wink);
        assertEquals("Wink sent", click(ViewIds.user_action_wink));
        // After a wink the button is disabled and selected.
        assertFalse(wink.isClickable());
        assertTrue(wink.isSelected());
        // Going back returns to the activities list so open can find the row again.
        activity.onBackPressed();
        open("Ben");
        wink = activity.findViewById(ViewIds.user_action_wink);
        // The disabled, selected state survives reopening the profile.
        assertFalse(wink.isClickable());
        assertTrue(wink.isSelected());
        // performClick calls the listener even on a non-clickable view, so this click still yields
        // a toast.
        assertEquals("Wink not sent", click(ViewIds.user_action_wink));
    }

    @Test
    public void eachProfileIsTitledWithItsUserAndShowsTheLocationItHas() throws Exception {
        // Removing the city from user u3 before opening leaves only the country in the location
        // row of the second profile opened.
        server.findUser("id", "u3").remove("city");
        open("Ben");
        activity.onBackPressed();
        // Opening a second profile after the first checks that the title follows the user now
        // shown.
        open("Carla");
        assertEquals("Carla", title());
        assertTrue(rows().contains("Location: Germany"));
    }

    @Test
    public void aWinkAnswerForAnotherUserIsIgnored() throws Exception {
        open("Ben");
        ShadowToast.reset();
        // A wink is sent straight through the network manager for a user id other than the profile
        // on screen.
        final tn.phoenix.api.actions.SendWinkAction other = new tn.phoenix.api.actions.SendWinkAction("u3");
        App.get().getNetworkManager().execute(other);
        // The assertions run once the response has arrived, so a wrongly handled answer would
        // already have shown a toast or disabled the button.
        App.await(() -> other.getResponse() != null);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(activity.findViewById(ViewIds.user_action_wink).isClickable());
    }

    @Test
    public void aProfileWithoutMediaShowsThePlaceholderAndOfflineTheConnectingNotice() throws Exception {
        // A null active network makes the connectivity service report no connection, so opening
        // the profile shows the connecting toast.
        shadowOf((ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open("Carla");
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.empty_view).getVisibility());
        assertEquals(activity.getString(com.galbeto.sdk.StringIds.notification_connecting), ShadowToast.getTextOfLatestToast());
    }
}
