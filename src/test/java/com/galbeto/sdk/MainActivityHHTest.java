/*
 * Drives the HH main activity under Robolectric in two states. Signed out, the activity stays
 * open, starts no other screen, hides the menu button, locks the start drawer closed and records
 * no main_screen analytics event, and a tap on its toolbar's back arrow shows the tap-to-exit
 * toast instead of leaving. Signed in, building the activity records the main_screen event. Each
 * test builds the activity with setup(), which runs it through create, start and resume before any
 * check.
 */
package com.galbeto.sdk;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

import com.galbeto.sdk.module.auth.hh.ui.MainActivityHH;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityHHTest {

    /**
     * JUnit applies this rule around every test in the class, so each test runs inside the server
     * set up by App.Server.
     */
    @Rule
    public final App.Server server = new App.Server();

    @Test
    public void signedOutStaysWithBackArrowAndNoMenu() {
        MainActivityHH activity = Robolectric.buildActivity(MainActivityHH.class).setup().get();
        assertFalse(activity.isFinishing());
        // A null next started activity means the signed-out home did not hand off to another
        // screen during startup.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(ViewIds.menu_button).getVisibility());
        // Only the start-edge drawer is checked, and it must be locked closed so a swipe cannot
        // open it while signed out.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.getDrawerLayout().getDrawerLockMode(GravityCompat.START));
        assertFalse(App.get().getAnalyticsManager().getEvents().contains("main_screen"));

        // The home shows its own toolbar; a tap on its back arrow goes back: the home asks for a second tap.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar shown = activity.getToolbar();
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertNotNull(shown.getNavigationIcon());
        // A Toolbar draws its navigation icon as an ImageButton child, so clicking each
        // ImageButton child fires the back arrow without knowing its view id.
        for (int i = 0; i < shown.getChildCount(); i++) {
            if (shown.getChildAt(i) instanceof ImageButton) {
                shown.getChildAt(i).performClick();
            }
        }
        // The expected text is the tap_to_exit format string filled with the app name, compared
        // against the latest toast Robolectric recorded.
        assertEquals(activity.getString(StringIds.tap_to_exit, activity.getString(StringIds.app_name)),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInTracksTheMainScreen() throws Exception {
        // The sign-in has to happen before the activity is built, because the main_screen event is
        // recorded during that build.
        App.signIn("anna@example.com", "secret1");
        Robolectric.buildActivity(MainActivityHH.class).setup().get();
        assertTrue(App.get().getAnalyticsManager().getEvents().contains("main_screen"));
    }
}
