/*
 * Tests the signed-in main activity's activities tab, with its activity list and who-liked-me
 * grid, against a server, on a 1000dp-tall screen so that all rows are laid out at once. Before
 * each test, user u2 signs in, opens u1's profile, winks at and likes u1, and waits for both
 * answers; then u1 signs in. open() launches the main activity and shows the activity fragment
 * through the mediator. rows() waits until the list holds the expected rows with their text filled
 * in, and shownProfile() reads which profile a tap opened. The last two tests build rows and
 * adapters directly from JSON made with Gson.
 */
package com.galbeto.sdk.module.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.AttrIds;
import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.module.profile.bdu.fragment.UserProfileFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.adapter.WhoLikedMeAdapter;
import com.galbeto.sdk.ui.fragment.BaseUserProfileFragment;
import com.galbeto.sdk.ui.fragment.child.ActivitiesListFragment;
import com.galbeto.sdk.ui.fragment.child.WhoLikedMeFragment;
import com.galbeto.sdk.ui.widget.activity.ActivityListItem;
import com.galbeto.sdk.ui.widget.activity.ActivityListItemLinesBDU;
import com.galbeto.sdk.util.DateFormatter;
import com.google.gson.Gson;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tn.network.core.models.data.AuthData;
import tn.network.core.models.data.WhoLikedMeUser;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.LikeOrNotVoteAction;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.SendWinkAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ActivitiesTest {

    /**
     * A fixed time used as the earlier liked day in the grid headers and as the start of the
     * hourly like times in the last test.
     */
    private static final long DEC_15 = 1797336000000L;

    @Rule
    public final App.Server server = new App.Server();
    private MainActivity activity;

    /** Ben visits Anna's profile, winks at her and likes her again today, then Anna signs in. */
    @Before
    public void start() throws Exception {
        // The profile request, the wink and the like become the visit, wink and like notifications
        // that u1 later sees; the user switches only after both answers arrive.
        App.signIn("ben@example.com", "secret2");
        App.get().getNetworkManager().execute(new ProfileAction("u1"));
        SendWinkAction wink = new SendWinkAction("u1");
        App.get().getNetworkManager().execute(wink);
        LikeOrNotVoteAction like = new LikeOrNotVoteAction("u1", true);
        App.get().getNetworkManager().execute(like);
        App.await(() -> wink.getResponse() != null && like.getResponse() != null);
        App.signIn("anna@example.com", "secret1");
    }

    /** The signed-in main activity shows the activities tab through the mediator. */
    private ViewPager open() throws Exception {
        // Because u1 is signed in, launch lands on MainActivity; the idle lets the fragment
        // transaction commit before the pager is looked up.
        activity = (MainActivity) App.launch();
        activity.getMediator().showFragment(activity.getMediator().createActivityFragment(), false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (ViewPager) activity.findViewById(ViewIds.pager);
    }

    /**
     * Polls until the list holds exactly count children and each child's textId view has non-empty
     * text, so rows still waiting for their sender's profile do not pass early.
     */
    private RecyclerView rows(int count, int textId) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(ViewIds.activities_list_container);
        App.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Every child must contain a TextView with textId, or this lookup throws while
                // polling.
                if (text(list.getChildAt(i), textId).isEmpty()) {
                    return false;
                }
            }
            return list.getChildCount() == count;
        });
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean shows(ImageView view, int drawableId) {
        return shadowOf(view.getDrawable()).getCreatedFromResId() == drawableId;
    }

    /**
     * Idles the looper so the tap's fragment transaction commits, checks that the content
     * container now holds a UserProfileFragment, and returns the profile passed in its arguments.
     */
    private Profile shownProfile() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container);
        assertTrue(shown instanceof UserProfileFragment);
        return shown.getArguments().getParcelable(BaseUserProfileFragment.KEY_PROFILE);
    }

    /**
     * Builds model objects from JSON with Gson, so a test can set only the fields it needs.
     */
    private <T> T gson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void tabsHoldTheActivityListAndWhoLikedMe() throws Exception {
        ViewPager pager = open();
        // The pager has exactly two pages; the second page's fragment and grid exist only once
        // that page is selected.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Activities", pager.getAdapter().getPageTitle(0));
        assertEquals("Who liked me", pager.getAdapter().getPageTitle(1));
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof ActivitiesListFragment);
        pager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof WhoLikedMeFragment);
        assertTrue(activity.findViewById(ViewIds.liked_grid).isShown());
    }

    @Test
    public void activityListShowsEachNotificationWithItsSenderAndATapOpensTheProfile() throws Exception {
        open();
        // Five rows, newest first: u2's wink, u2's visit, u3's visit, u2's photo request and u3's
        // photo upload.
        RecyclerView list = rows(5, ViewIds.name_and_action_text);
        View wink = list.getChildAt(0);
        Profile ben = App.get().getUserManager().findProfile("u2");
        assertEquals("Ben winked at you", text(wink, ViewIds.name_and_action_text));
        assertEquals("Ben, " + ben.getAge(), text(wink, ViewIds.name_and_age));
        assertEquals("Hamburg, Germany", text(wink, ViewIds.user_location));
        assertTrue(shows((ImageView) wink.findViewById(ViewIds.user_status_icon), DrawableIds.ic_status_online));
        assertEquals("Ben visited your profile", text(list.getChildAt(1), ViewIds.name_and_action_text));
        View visit = list.getChildAt(2);
        assertEquals("Carla visited your profile", text(visit, ViewIds.name_and_action_text));
        // The expected time comes from DateFormatter itself, so the check holds whatever format it
        // uses.
        assertEquals(DateFormatter.getInstance().formatTime(1797359400000L), text(visit, ViewIds.action_time));
        assertTrue(shows((ImageView) visit.findViewById(ViewIds.user_status_icon), DrawableIds.ic_status_offline));
        assertEquals(View.GONE, visit.findViewById(ViewIds.user_activity_photo_container).getVisibility());
        assertEquals("Ben asked you for a photo", text(list.getChildAt(3), ViewIds.name_and_action_text));
        assertEquals("Carla uploaded the photo you asked for", text(list.getChildAt(4), ViewIds.name_and_action_text));
        // The last row spans the whole list width.
        assertEquals(list.getWidth(), list.getChildAt(4).getWidth());

        // Tapping u3's visit row opens u3's profile. Popping the back stack brings the list back,
        // and it is waited for again before use.
        visit.performClick();
        assertEquals("u3", shownProfile().getId());
        activity.getSupportFragmentManager().popBackStackImmediate();
        list = rows(5, ViewIds.name_and_action_text);
        // The first row carries a horizontal photo list; tapping its single photo opens the
        // sender's profile, u2.
        RecyclerView photos = (RecyclerView) list.getChildAt(0).findViewById(ViewIds.horizontal_photo_list);
        App.await(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        assertEquals("u2", shownProfile().getId());
    }

    @Test
    public void withoutTheSplitTheDefaultListShowsNameMessageAndUnreadState() throws Exception {
        // Signs in again with the same token but an empty split list, so the list falls back to
        // the default ActivityListItem rows instead of the line rows.
        App.get().getSession().signIn(gson("{\"token\":\"" + App.get().getSession().getToken()
                + "\",\"userId\":\"u1\",\"splitConfig\":{\"splits\":[]}}", AuthData.class));
        open();
        RecyclerView list = rows(5, ViewIds.activity_screenname);
        ActivityListItem visit = (ActivityListItem) list.getChildAt(2);
        assertEquals("Carla", text(visit, ViewIds.activity_screenname));
        assertEquals("visited your profile", text(visit, ViewIds.activity_message));
        assertTrue(shows((ImageView) visit.findViewById(ViewIds.activity_icon), DrawableIds.ic_notification_list_visitors));
        // Row 2 carries the state_unread drawable state and row 3 does not, so the unread look
        // comes from each notification's own data.
        assertTrue(Arrays.stream(visit.getDrawableState()).anyMatch(state -> state == AttrIds.state_unread));
        assertFalse(Arrays.stream(list.getChildAt(3).getDrawableState()).anyMatch(state -> state == AttrIds.state_unread));
        assertEquals(list.getWidth(), visit.getWidth());
        list.getChildAt(0).performClick();
        assertEquals("u2", shownProfile().getId());
    }

    @Test
    public void rowsShowTheTextAndIconOfTheirTypeAndRefuseOtherTypes() throws Exception {
        // u2's profile is loaded first because the line rows put the sender's name in front of the
        // message.
        App.get().getProfileLoader().requestProfile("u2", "test");
        App.await(() -> App.get().getUserManager().findProfile("u2") != null);
        // Each entry holds the type name, the message text, the icon of the plain row and the icon
        // of the line row; the two photo types use one icon in both rows. Resource ids are stored
        // as strings to fit the array and parsed back below.
        String[][] types = {{"WINK", "winked at you", "" + DrawableIds.ic_notification_list_wink, "" + DrawableIds.ic_notification_list_wink_bdu},
                {"VISITOR", "visited your profile", "" + DrawableIds.ic_notification_list_visitors, "" + DrawableIds.ic_notification_list_visitors_bdu},
                {"ASK_FOR_PHOTO", "asked you for a photo", "" + DrawableIds.ic_notification_list_request_photo, "" + DrawableIds.ic_notification_list_request_photo},
                {"ASK_FOR_PHOTO_UPLOADED", "uploaded the photo you asked for", "" + DrawableIds.ic_notification_list_request_photo, "" + DrawableIds.ic_notification_list_request_photo}};
        for (String[] type : types) {
            NotificationData data = gson("{\"type\":\"" + type[0] + "\",\"senderId\":\"u2\"}", NotificationData.class);
            ActivityListItem plain = new ActivityListItem(App.get());
            plain.bind(data, 0);
            assertEquals(type[1], text(plain, ViewIds.activity_message));
            // The type name is passed as the assertion message, so a failure names the type that
            // broke.
            assertTrue(type[0], shows((ImageView) plain.findViewById(ViewIds.activity_icon), Integer.parseInt(type[2])));
            ActivityListItemLinesBDU lines = new ActivityListItemLinesBDU(App.get());
            lines.bind(data, 0);
            assertEquals("Ben " + type[1], text(lines, ViewIds.name_and_action_text));
            assertTrue(type[0], shows((ImageView) lines.findViewById(ViewIds.activity_icon), Integer.parseInt(type[3])));
        }
        // MESSAGE is not an activity type, so binding it to either row class has to throw
        // IllegalArgumentException with this exact message.
        NotificationData message = gson("{\"type\":\"MESSAGE\",\"senderId\":\"u2\"}", NotificationData.class);
        for (ActivityListItem item : new ActivityListItem[]{new ActivityListItem(App.get()), new ActivityListItemLinesBDU(App.get())}) {
            try {
                item.bind(message, 0);
                fail("a message is no activity");
            } catch (IllegalArgumentException refused) {
                assertEquals("Wrong notification type in list", refused.getMessage());
            }
        }
    }

    @Test
    public void whoLikedMeShowsThePhotosUnderTheDayTheyLiked() throws Exception {
        ViewPager pager = open();
        pager.setCurrentItem(1);
        StickyGridHeadersGridView grid = (StickyGridHeadersGridView) activity.findViewById(ViewIds.liked_grid);
        // Twelve children means both days' headers and photo cells are present, and u3's profile
        // is loaded, so every photo can bind.
        App.await(() -> grid.getChildCount() == 12 && App.get().getUserManager().findProfile("u3") != null);
        List<String> texts = new ArrayList<>();
        // The headers at positions 0 and 6 are the newest day, today, and the day of DEC_15, each
        // formatted through DateFormatter.
        App.texts(grid.getHeaderAt(0), texts);
        App.texts(grid.getHeaderAt(6), texts);
        DateFormatter dates = DateFormatter.getInstance();
        assertEquals(Arrays.asList(dates.formatDate(System.currentTimeMillis()), dates.formatDate(DEC_15)), texts);
        assertTrue(grid.getAdapter().getItem(3) instanceof WhoLikedMeUser);
        // Items 3 and 9 are the first photo under each header: u2 liked today and u3 on the
        // earlier day.
        assertEquals("u2", ((WhoLikedMeUser) grid.getAdapter().getItem(3)).getId());
        assertEquals("u3", ((WhoLikedMeUser) grid.getAdapter().getItem(9)).getId());
        // header, photo, header, photo: each row of three cells lies under the one before
        for (int i = 3; i < 10; i += 3) {
            assertTrue(grid.getChildAt(i).getTop() >= grid.getChildAt(i - 3).getBottom());
        }
    }

    @Test
    public void likesOfOneDayShareAHeaderAndMoreLoadFiveRowsBeforeTheEnd() throws Exception {
        // Forty likes, all from u2, placed one hour apart going back from DEC_15.
        List<WhoLikedMeUser> likes = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            likes.add(gson("{\"id\":\"u2\",\"time\":" + (DEC_15 - i * 3600000L) + "}", WhoLikedMeUser.class));
        }
        WhoLikedMeAdapter adapter = new WhoLikedMeAdapter(App.get(), likes);
        int[] loads = {0};
        adapter.setLoadMoreListener(() -> loads[0]++);
        ViewGroup parent = new android.widget.FrameLayout(App.get());
        // u2's profile is not loaded yet, so showing the last position only requests it.
        adapter.getView(39, null, parent);
        assertEquals("an unloaded profile is asked for, not counted", 0, loads[0]);
        App.await(() -> App.get().getProfileManager().getProfile("u2") != null);
        // With the profile loaded, position 34 does not ask for more, while 35 and 39 each do, so
        // the listener fires once per getView from five rows before the end (40 − 5 = 35), giving
        // 2.
        adapter.getView(34, null, parent);
        assertEquals(0, loads[0]);
        adapter.getView(35, null, parent);
        adapter.getView(39, null, parent);
        assertEquals(2, loads[0]);
        // A cell of Ben's reused for Kim, who has no photos, shows the placeholder, not Ben's photo on its way.
        likes.set(36, gson("{\"id\":\"u11\"}", WhoLikedMeUser.class));
        adapter.getView(36, null, parent);
        App.await(() -> App.get().getProfileManager().getProfile("u11") != null);
        // A cell made for u2 at position 35 is reused for u11 at 36. After waiting for u2's photo
        // to reach another cell, the reused cell must still show the empty placeholder.
        ImageView cell = (ImageView) adapter.getView(35, null, parent);
        ImageView ben = (ImageView) adapter.getView(34, null, parent);
        adapter.getView(36, cell, parent);
        App.await(() -> ben.getDrawable() != null);
        assertTrue(shows(cell, DrawableIds.UserPhotoSection_EmptyResId_Large_Female));

        // Positions 0 and 12 share a header id and 13 gets a new one; header 13 shows the date of
        // its own like time.
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(12));
        assertFalse(adapter.getHeaderId(12) == adapter.getHeaderId(13));
        assertEquals(DateFormatter.getInstance().formatDate(DEC_15 - 13 * 3600000L),
                text(adapter.getHeaderView(13, null, parent), ViewIds.date));
    }
}
