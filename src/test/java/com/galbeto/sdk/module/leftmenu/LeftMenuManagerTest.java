/*
 * Tests the main activity's side drawer under Robolectric, against the stub server, with a user
 * signed in before the test. The single test checks the drawer width against a dimension resource,
 * the banner's text contrast, and the header name and row labels. It then taps rows, the header
 * and the banner and checks which fragment fills the content container. content(activity) drains
 * the main looper before that lookup, so the fragment transaction started by a tap is committed
 * first.
 */
package com.galbeto.sdk.module.leftmenu;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.profile.bdu.fragment.OwnProfileFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.fragment.SettingsFragment;
import com.galbeto.sdk.ui.widget.LeftMenuHeaderBDU;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeftMenuManagerTest {

    @Rule
    public final App.Server server = new App.Server();

    @Before
    public void start() throws Exception {
        App.signIn("anna@example.com", "secret1");
    }

    /**
     * Returns Object because callers only check its type; it is also called just for its idling.
     */
    private static Object content(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container);
    }

    @Test
    public void drawerMenuShowsHeaderRowsAndBannerAndNavigates() throws Exception {
        MainActivity activity = (MainActivity) App.launch();
        App.await(() -> App.get().getUserManager().getCurrentUser() != null);
        View drawer = activity.findViewById(ViewIds.left_drawer_container);
        ListView list = (ListView) drawer.findViewById(ViewIds.left_menu_list);
        assertEquals(activity.getResources().getDimensionPixelSize(DimenIds.SideMenu_Width_BDU),
                drawer.getLayoutParams().width);
        // The banner slot must hold exactly one child, which is then read as a ViewGroup.
        assertEquals(1, ((ViewGroup) drawer.findViewById(ViewIds.side_banner_place)).getChildCount());
        ViewGroup banner = (ViewGroup) ((ViewGroup) drawer.findViewById(ViewIds.side_banner_place)).getChildAt(0);
        // 4.5 is the WCAG minimum contrast ratio for normal text. The cast assumes the banner's
        // background is a plain ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(((TextView) banner.getChildAt(0)).getCurrentTextColor(),
                ((ColorDrawable) banner.getBackground()).getColor()) >= 4.5);

        // The ListView builds its rows only after measure and layout, so getChildAt and the text
        // walk need these two calls.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        // Child 0 is the header, so menu rows start at position 1: below, position 1 opens the own
        // profile and position 2 the settings.
        LeftMenuHeaderBDU header = (LeftMenuHeaderBDU) list.getChildAt(0);
        // Idles after layout so the header has bound the user's name before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Anna", ((TextView) header.findViewById(ViewIds.side_menu_header_name)).getText().toString());
        List<String> rows = new ArrayList<>();
        App.texts(list, rows);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Profile", "Settings")));

        list.performItemClick(list.getChildAt(2), 2, 2);
        assertTrue(content(activity) instanceof SettingsFragment);
        List<String> settings = new ArrayList<>();
        App.texts(((SettingsFragment) content(activity)).getView(), settings);
        assertTrue(settings.toString(), settings.contains("Anna"));

        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(content(activity) instanceof OwnProfileFragment);

        // A tap on the header or the banner opens the own profile and closes the drawer.
        View[] taps = {header, banner};
        for (View tap : taps) {
            // Back leaves the own profile opened just before, so each tap's navigation is seen
            // anew.
            activity.onBackPressed();
            content(activity);
            // Passing false opens the drawer without animation, so it is fully open before the
            // tap.
            activity.getDrawerLayout().openDrawer(GravityCompat.START, false);
            tap.performClick();
            assertTrue(content(activity) instanceof OwnProfileFragment);
            // Nothing draws here, so the drawer's closing slide is stepped by hand.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // After the clock moves one second, computeScroll advances the drawer's scroller to
            // the end of its closing slide.
            activity.getDrawerLayout().computeScroll();
            content(activity);
            assertFalse(activity.getDrawerLayout().isDrawerOpen(GravityCompat.START));
        }
    }
}
