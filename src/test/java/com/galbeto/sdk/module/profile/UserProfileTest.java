package com.galbeto.sdk.module.profile;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.profile.bdu.fragment.UserProfileFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    @Rule
    public final App.Server server = new App.Server();
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        App.signIn("anna@example.com", "secret1");
        activity = App.launch();
    }

    /** Opens a user's profile as a list gives it (partial) and waits for the full one. */
    private UserProfileFragment open(String id) throws Exception {
        App.get().getFragmentMediator().showUserProfile(new Gson().fromJson("{\"id\":\"" + id + "\"}", Profile.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final UserProfileFragment fragment = (UserProfileFragment) ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(UserProfileFragment.class.getSimpleName());
        App.await(() -> fragment.profile.isFullProfile());
        return fragment;
    }

    private String click(int id) throws Exception {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        App.await(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anotherUsersProfileShowsPhotosInfoAndTheUserActions() throws Exception {
        open("u2");
        assertEquals(1, ((ViewPager) activity.findViewById(ViewIds.vertical_photo_pager)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(ViewIds.empty_view).getVisibility());
        List<String> texts = new ArrayList<>();
        App.texts(activity.findViewById(ViewIds.user_info_container), texts);
        assertTrue(texts.toString(), texts.contains("Hamburg, Germany") && texts.contains("Teacher") && texts.contains("Yes"));
        assertTrue(texts.contains(activity.getString(com.galbeto.sdk.StringIds.looking_for_upgrade)));

        TextView block = (TextView) activity.findViewById(ViewIds.user_info_block);
        assertEquals("Block", block.getText().toString());
        assertEquals("The user is blocked", click(ViewIds.user_info_block));
        assertEquals("Unblock", block.getText().toString());
        assertEquals("The user is unblocked", click(ViewIds.user_info_block));
        assertEquals("Block", block.getText().toString());

        assertEquals("The user was reported", click(ViewIds.user_info_report));

        View wink = activity.findViewById(ViewIds.user_action_wink);
        assertEquals("Wink sent", click(ViewIds.user_action_wink));
        assertFalse(wink.isClickable());
        assertTrue(wink.isSelected());
        assertEquals("Wink not sent", click(ViewIds.user_action_wink));
    }

    @Test
    public void aWinkAnswerForAnotherUserIsIgnored() throws Exception {
        open("u2");
        ShadowToast.reset();
        final tn.phoenix.api.actions.SendWinkAction other = new tn.phoenix.api.actions.SendWinkAction("u3");
        App.get().getNetworkManager().execute(other);
        App.await(() -> other.getResponse() != null);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(activity.findViewById(ViewIds.user_action_wink).isClickable());
    }

    @Test
    public void aProfileWithoutMediaShowsThePlaceholderAndOfflineTheConnectingNotice() throws Exception {
        shadowOf((ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open("u3");
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.empty_view).getVisibility());
        assertEquals(activity.getString(com.galbeto.sdk.StringIds.notification_connecting), ShadowToast.getTextOfLatestToast());
    }
}
