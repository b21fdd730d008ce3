package com.galbeto.sdk;

import android.view.View;
import android.widget.ImageButton;

import com.galbeto.sdk.module.auth.hh.ui.MainActivityHH;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.DatingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityHHTest {

    private DatingServer server;

    @Before
    public void startServer() throws Exception {
        server = App.server();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signedOutStaysWithBackArrowAndNoMenu() {
        MainActivityHH activity = Robolectric.buildActivity(MainActivityHH.class).setup().get();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(ViewIds.menu_button).getVisibility());
        assertTrue(App.get().getAnalyticsManager().getEvents().isEmpty());

        for (int i = 0; i < activity.getToolbar().getChildCount(); i++) {
            if (activity.getToolbar().getChildAt(i) instanceof ImageButton) {
                activity.getToolbar().getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInTracksTheMainScreen() throws Exception {
        App.signIn("anna@example.com", "secret1");
        Robolectric.buildActivity(MainActivityHH.class).setup().get();
        assertEquals("main_screen", App.get().getAnalyticsManager().getEvents().get(0));
    }
}
