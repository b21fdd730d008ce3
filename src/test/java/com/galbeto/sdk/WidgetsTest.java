package com.galbeto.sdk;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galbeto.sdk.ui.widget.MaterialRadioGroup;
import com.galbeto.sdk.ui.widget.NavigationTabBDU;
import com.galbeto.sdk.ui.widget.SlidingToggleSwitchView;
import com.galbeto.sdk.ui.widget.UploadPhotoMenu;
import com.galbeto.sdk.ui.widget.OnLeftSwipeTouchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tn.network.core.models.data.SplitType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The widgets and adapters offered to callers, driven through their public calls.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void tabCounterSwipeAndSplitLookup() {
        NavigationTabBDU tab = new NavigationTabBDU(App.get());
        TextView counter = tab.findViewById(ViewIds.tab_indicator_counter);
        tab.setCounter(0);
        assertEquals(View.GONE, counter.getVisibility());
        tab.setCounter(7);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("7", counter.getText().toString());
        tab.setCounter(150);
        assertEquals("99", counter.getText().toString());

        final int[] swipes = {0};
        OnLeftSwipeTouchListener swipe = new OnLeftSwipeTouchListener(App.get()) {
            @Override
            public void onSwipeLeft() {
                swipes[0]++;
            }
        };
        fling(swipe, 400, 50);
        fling(swipe, 50, 400);
        assertEquals(1, swipes[0]);

        assertEquals(SplitType.NEW_BN_SPLIT, SplitType.getSplitTypeByText("NEW_BN_SPLIT (apps.20171113.devalpha.TN_102486)"));
        assertNull(SplitType.getSplitTypeByText("NEW_BN_SPLIT"));
        assertNull(SplitType.getSplitTypeByText("apps.20171113.devalpha.TN_102486"));
    }

    @Test
    public void radioGroupKeepsOneCheckedAndTellsOncePerChange() {
        MaterialRadioGroup group = new MaterialRadioGroup(App.get());
        final int[] told = {0, 0};
        group.setOnCheckedChangeListener((g, checkedId) -> {
            told[0]++;
            told[1] = checkedId;
        });
        RadioButton a = radio(group, 1, false), b = radio(group, 2, false);
        b.performClick();
        assertTrue(b.isChecked());
        assertEquals(1, told[0]);
        a.performClick();
        assertTrue(a.isChecked());
        assertFalse(b.isChecked());
        assertEquals(2, told[0]);
        group.check(2);
        group.check(2);
        assertFalse(a.isChecked());
        assertTrue(b.isChecked());
        assertEquals(3, told[0]);
        group.check(-1);
        assertFalse(b.isChecked());
        assertEquals(-1, told[1]);
        assertEquals(4, told[0]);
        group.check(1);
        RadioButton c = radio(group, 3, true);
        assertFalse(a.isChecked());
        assertTrue(c.isChecked());
        assertEquals(3, told[1]);
        assertEquals(6, told[0]);
    }

    private static RadioButton radio(MaterialRadioGroup group, int id, boolean checked) {
        RadioButton button = new RadioButton(App.get());
        button.setId(id);
        button.setChecked(checked);
        group.addView(button);
        return button;
    }

    @Test
    public void slidingToggleSelectsTheTappedOptionWhenTheSlideEnds() {
        SlidingToggleSwitchView toggle = new SlidingToggleSwitchView(App.get(), null);
        toggle.setOptions("Any", "Online", "New");
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(toggle);
        ViewGroup options = (ViewGroup) toggle.getChildAt(1);
        click(options.getChildAt(2));
        assertEquals(2, toggle.getSelectedIndex());
        assertFalse(options.getChildAt(0).isSelected());
        assertTrue(options.getChildAt(2).isSelected());
    }

    @Test
    public void uploadMenuTogglesAndPostsTheChosenSource() {
        UploadPhotoMenu menu = new UploadPhotoMenu(App.get(), null);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(menu);
        Events events = new Events();
        App.get().getEventBus().register(events);
        View container = menu.findViewById(ViewIds.upload_photo_menu);
        click(menu.findViewById(ViewIds.btnAdd));
        assertEquals(View.VISIBLE, container.getVisibility());
        click(menu.findViewById(ViewIds.btnAdd));
        assertEquals(View.INVISIBLE, container.getVisibility());
        for (int source : new int[]{ViewIds.btnFacebook, ViewIds.btnGallery, ViewIds.btnCamera, ViewIds.btnInstagram}) {
            click(menu.findViewById(ViewIds.btnAdd));
            click(menu.findViewById(source));
            assertEquals(View.INVISIBLE, container.getVisibility());
        }
        assertEquals(Arrays.asList("BusEventUploadFromFacebook", "BusEventUploadFromGallery",
                "BusEventUploadFromCamera", "BusEventUploadFromInstagram"), events.names);
    }

    public static class Events {
        final List<String> names = new ArrayList<>();

        public void onEvent(Object event) {
            names.add(event.getClass().getSimpleName());
        }
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void fling(OnLeftSwipeTouchListener listener, float fromX, float toX) {
        listener.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        listener.onTouch(null, MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        listener.onTouch(null, MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, toX, 100, 0));
    }
}
