/*
 * Each test builds one widget or adapter on the application context from App.get(), drives it
 * through public calls, clicks, touch events or adapter getView calls, and runs the main looper so
 * that posted work and animations finish before the checks. The helper click() pairs performClick
 * with one second of looper time, texts() collects the shown strings through App.texts, and
 * fling() feeds a three-event drag to the swipe listener. The contact-info test starts its own
 * server and stops it in finally. The upload-menu test listens on the app event bus through
 * Events, and the contact-info test listens to network results through Answers.
 */
package com.galbeto.sdk;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.galbeto.sdk.model.EditableItem;
import com.galbeto.sdk.model.FacebookPhoto;
import com.galbeto.sdk.model.PropertyItem;
import com.galbeto.sdk.ui.adapter.AnimatedProfilePropertyAdapter;
import com.galbeto.sdk.ui.adapter.EditableItemAdapter;
import com.galbeto.sdk.ui.adapter.FacebookPhotoAdapter;
import com.galbeto.sdk.ui.adapter.SelectableNumericWheelAdapter;
import com.galbeto.sdk.ui.adapter.StringWheelAdapter;
import com.galbeto.sdk.ui.widget.MaterialRadioGroup;
import com.galbeto.sdk.ui.widget.NavigationTabBDU;
import com.galbeto.sdk.ui.widget.PaymentPageContactInfoSection;
import com.galbeto.sdk.ui.widget.SlidingToggleSwitchView;
import com.galbeto.sdk.ui.widget.UploadPhotoMenu;
import com.galbeto.sdk.ui.widget.UserVideoSection;
import com.galbeto.sdk.ui.widget.OnLeftSwipeTouchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.DatingServer;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;
import tn.network.core.models.data.SplitType;
import tn.phoenix.api.actions.payapi.ContactInfoAction;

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
        // Worked values: a count of 0 hides the counter, 7 shows it as "7", and 150 is capped, so
        // the badge reads "99".
        tab.setCounter(0);
        assertEquals(View.GONE, counter.getVisibility());
        tab.setCounter(7);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("7", counter.getText().toString());
        tab.setCounter(150);
        assertEquals("99", counter.getText().toString());

        // A one-element array lets the anonymous listener raise the count, because a captured
        // local variable has to be effectively final.
        final int[] swipes = {0};
        OnLeftSwipeTouchListener swipe = new OnLeftSwipeTouchListener(App.get()) {
            @Override
            public void onSwipeLeft() {
                swipes[0]++;
            }
        };
        // A drag from x 400 to x 50 runs right to left and counts as a left swipe, while the drag
        // from 50 to 400 does not, so the count ends at 1.
        fling(swipe, 400, 50);
        fling(swipe, 50, 400);
        assertEquals(1, swipes[0]);

        // A lookup succeeds only for the split name followed by its bracketed key; the bare name
        // and the bare key each return null.
        assertEquals(SplitType.NEW_BN_SPLIT, SplitType.getSplitTypeByText("NEW_BN_SPLIT (apps.20171113.devalpha.TN_102486)"));
        assertNull(SplitType.getSplitTypeByText("NEW_BN_SPLIT"));
        assertNull(SplitType.getSplitTypeByText("apps.20171113.devalpha.TN_102486"));
    }

    @Test
    public void radioGroupKeepsOneCheckedAndTellsOncePerChange() {
        MaterialRadioGroup group = new MaterialRadioGroup(App.get());
        // told[0] counts listener calls and told[1] keeps the last checked id reported.
        final int[] told = {0, 0};
        group.setOnCheckedChangeListener((g, checkedId) -> {
            told[0]++;
            told[1] = checkedId;
        });
        RadioButton a = radio(group, 1, false), b = radio(group, 2, false);
        // Tapping b reports once. Tapping a then reports only once more (count 2), even though it
        // also unchecks b.
        b.performClick();
        assertTrue(b.isChecked());
        assertEquals(1, told[0]);
        a.performClick();
        assertTrue(a.isChecked());
        assertFalse(b.isChecked());
        assertEquals(2, told[0]);
        // Checking an id that is already checked is not reported, so the two check(2) calls
        // together raise the count by one, to 3.
        group.check(2);
        group.check(2);
        assertFalse(a.isChecked());
        assertTrue(b.isChecked());
        assertEquals(3, told[0]);
        // An id of -1 clears the group and is reported with checkedId -1, giving a count of 4.
        group.check(-1);
        assertFalse(b.isChecked());
        assertEquals(-1, told[1]);
        assertEquals(4, told[0]);
        // check(1) reports once (count 5). Adding c, which is already checked, then makes c the
        // checked button, unchecks a and reports id 3 (count 6).
        group.check(1);
        RadioButton c = radio(group, 3, true);
        assertFalse(a.isChecked());
        assertTrue(c.isChecked());
        assertEquals(3, told[1]);
        assertEquals(6, told[0]);
    }

    /**
     * Sets the id and checked state before addView, so a button that arrives already checked goes
     * through the group's own add handling.
     */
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
        // The three options become children of the widget's second child; the first child is the
        // sliding thumb checked further down.
        toggle.setOptions("Any", "Online", "New");
        // A width of -1 is MATCH_PARENT and a height of -2 is WRAP_CONTENT; setting the widget as
        // an activity's content gives it a real measure and layout pass.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(toggle, new ViewGroup.LayoutParams(-1, -2));
        ViewGroup options = (ViewGroup) toggle.getChildAt(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Placed with wrap_content height, the widget and its thumb are as tall as the options.
        assertEquals(options.getHeight(), toggle.getHeight());
        assertEquals(options.getHeight(), toggle.getChildAt(0).getHeight());
        // Because click() idles the looper for a second, the slide finishes and the selection
        // applies only after it ends; index 2 is then selected and index 0 is not.
        click(options.getChildAt(2));
        assertEquals(2, toggle.getSelectedIndex());
        assertFalse(options.getChildAt(0).isSelected());
        assertTrue(options.getChildAt(2).isSelected());
    }

    @Test
    public void userVideoSectionPlaysInPlaceOfThePreview() {
        UserVideoSection section = new UserVideoSection(App.get(), null);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(section);
        // After setVideo, child 0 is the VideoView, child 2 is the control tapped to start, and
        // child 3 is the view shown while the video prepares.
        section.setVideo("http://localhost:8089/anna.mp4", "http://localhost:8089/anna.jpg");
        VideoView video = (VideoView) section.getChildAt(0);
        click(section.getChildAt(2));
        assertEquals(View.VISIBLE, section.getChildAt(3).getVisibility());
        // Robolectric does not prepare media by itself, so the test calls the registered
        // onPrepared listener directly with a null player.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Once the video is prepared, children 1 to 3 are all GONE, leaving only the video, which
        // is started and holds focus.
        for (int i = 1; i < 4; i++) {
            assertEquals(View.GONE, section.getChildAt(i).getVisibility());
        }
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertTrue(video.hasFocus());
    }

    @Test
    public void uploadMenuTogglesAndPostsTheChosenSource() {
        UploadPhotoMenu menu = new UploadPhotoMenu(App.get(), null);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(menu);
        // Events is registered before any tap, so every event the menu posts lands in its names
        // list.
        Events events = new Events();
        App.get().getEventBus().register(events);
        View container = menu.findViewById(ViewIds.upload_photo_menu);
        // The add button toggles the menu container: the first tap shows it, and the second sets
        // it to INVISIBLE, not GONE.
        click(menu.findViewById(ViewIds.btnAdd));
        assertEquals(View.VISIBLE, container.getVisibility());
        click(menu.findViewById(ViewIds.btnAdd));
        assertEquals(View.INVISIBLE, container.getVisibility());
        // For each source the menu is opened and then the source is tapped; the menu closes, and
        // exactly one event per source is posted, in the same order as this array.
        for (int source : new int[]{ViewIds.btnFacebook, ViewIds.btnGallery, ViewIds.btnCamera, ViewIds.btnInstagram}) {
            click(menu.findViewById(ViewIds.btnAdd));
            click(menu.findViewById(source));
            assertEquals(View.INVISIBLE, container.getVisibility());
        }
        assertEquals(Arrays.asList("BusEventUploadFromFacebook", "BusEventUploadFromGallery",
                "BusEventUploadFromCamera", "BusEventUploadFromInstagram"), events.names);
    }

    /**
     * Event bus subscriber that records the simple class name of each event delivered to its
     * onEvent method.
     */
    public static class Events {
        final List<String> names = new ArrayList<>();

        public void onEvent(Object event) {
            names.add(event.getClass().getSimpleName());
        }
    }

    /**
     * One second of simulated main-looper time lets the work posted by click handlers, and short
     * animations, finish before the caller's assertions.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void contactInfoFooterShowsTheServersContactInfoOrNothing() throws Exception {
        DatingServer server = App.server();
        try {
            // This first section is created before any sign-in, so its contact-info request fails
            // and both contact lines stay GONE.
            PaymentPageContactInfoSection refused = new PaymentPageContactInfoSection(App.get(), null);
            Answers answers = new Answers();
            // Answers is registered for ContactInfoAction results so the test can wait until the
            // section's request is answered; it is unregistered right away so that later requests
            // do not overwrite the field.
            App.get().getNetworkManager().registerServerAction(answers, ContactInfoAction.class);
            App.await(() -> answers.action != null);
            App.get().getNetworkManager().unregister(answers);
            assertFalse(answers.action.isSuccess());
            assertEquals(View.GONE, refused.findViewById(ViewIds.payment_hotline).getVisibility());
            assertEquals(View.GONE, refused.findViewById(ViewIds.payment_card_statement).getVisibility());

            // After sign-in, a new section makes its request again, and the test waits until the
            // hotline becomes visible before reading the texts.
            App.signIn("anna@example.com", "secret1");
            PaymentPageContactInfoSection section = new PaymentPageContactInfoSection(App.get(), null);
            TextView hotline = section.findViewById(ViewIds.payment_hotline);
            App.await(() -> hotline.getVisibility() == View.VISIBLE);
            assertEquals("Our credit card hotline: +49 30 5550123", hotline.getText().toString());
            Spanned statement = (Spanned) ((TextView) section.findViewById(ViewIds.payment_card_statement)).getText();
            assertEquals("The charge will be shown on your card statement as GLB DATING", statement.toString());
            // The first StyleSpan in the statement has to cover exactly the descriptor at the end
            // of the sentence.
            StyleSpan bold = statement.getSpans(0, statement.length(), StyleSpan.class)[0];
            assertEquals("GLB DATING", statement.subSequence(statement.getSpanStart(bold), statement.getSpanEnd(bold)).toString());

            section.setPolicyLink("http://localhost:8089/policy");
            TextView policy = section.findViewById(ViewIds.payment_policy);
            // An ACTION_UP at (1, 1) handed to the text's movement method fires the link under
            // that point, which starts an activity whose data is the policy address.
            policy.getMovementMethod().onTouchEvent(policy, (android.text.Spannable) policy.getText(),
                    MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            assertEquals("http://localhost:8089/policy", shadowOf(App.get()).getNextStartedActivity().getDataString());
        } finally {
            server.stop();
        }
    }

    /**
     * Catches the ContactInfoAction delivered to onServerAction; the field stays null until then,
     * which is the condition the await polls.
     */
    public static class Answers {
        ContactInfoAction action;

        public void onServerAction(ContactInfoAction action) {
            this.action = action;
        }
    }

    @Test
    public void wheelAdaptersColourTheSelectedRow() {
        ViewGroup parent = new FrameLayout(App.get());
        int selected = App.get().getResources().getColor(ColorIds.wheel_text_selected);
        // The range runs from 18 to 80, so index 2 shows "20", and the last argument, 2, marks
        // that row as selected, giving it the selected colour.
        SelectableNumericWheelAdapter numbers = new SelectableNumericWheelAdapter(App.get(), 18, 80, 2);
        TextView row = (TextView) numbers.getItem(2, null, parent);
        assertEquals("20", row.getText().toString());
        assertEquals(selected, row.getCurrentTextColor());
        // Passing the row back as the convertView returns the same view, rebound to index 3 ("21")
        // and reset to the default colour, so reuse does not leak the selected colour.
        assertEquals(row, numbers.getItem(3, row, parent));
        assertEquals("21", row.getText().toString());
        assertEquals(AbstractWheelTextAdapter.DEFAULT_TEXT_COLOR, row.getCurrentTextColor());
        StringWheelAdapter months = new StringWheelAdapter(App.get(), new String[]{"Jan", "Feb", "Mar"}, 1);
        row = (TextView) months.getItem(1, null, parent);
        assertEquals("Feb", row.getText().toString());
        assertEquals(selected, row.getCurrentTextColor());
        // Index 3 is past the three strings, so no view is made and null comes back.
        assertNull(months.getItem(3, null, parent));
    }

    @Test
    public void propertyAndEditableAdaptersBindTheirRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(new AnimatedProfilePropertyAdapter(activity, Arrays.asList(
                new PropertyItem(0, "City", "Berlin"), new PropertyItem(0, "Height", "170 cm")), true));
        // Two seconds of looper time let the row entry animation finish; the last row's alpha is
        // then back at 1.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("City", "Berlin", "Height", "170 cm"), texts(list));
        // The divider shows under the first row and is GONE under the last one.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(ViewIds.profile_item_divider).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(ViewIds.profile_item_divider).getVisibility());
        assertEquals(1f, list.getChildAt(1).getAlpha(), 0f);

        final int[] edits = {0};
        EditableItemAdapter editable = new EditableItemAdapter(activity);
        list.setAdapter(editable);
        // A row with an empty value shows its hint "Not set" in place of the value. A click on the
        // first row runs its listener once, and the last row again hides its divider.
        editable.setItems(Arrays.asList(new EditableItem("Profession", "", "Not set", 0, v -> edits[0]++),
                new EditableItem("About", "Hiking", "Not set", 0, null)));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Profession", "Not set", "About", "Hiking"), texts(list));
        list.getChildAt(0).performClick();
        assertEquals(1, edits[0]);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(ViewIds.profile_item_divider).getVisibility());
    }

    @Test
    public void facebookPhotoAdapterChecksSelectedPhotosUnderAlbumHeaders() {
        // beach and hill share album id 1 under "Holidays", while cake is alone in album 2.
        FacebookPhoto beach = new FacebookPhoto("http://localhost:8089/beach.jpg", 1, "Holidays");
        FacebookPhoto hill = new FacebookPhoto("http://localhost:8089/hill.jpg", 1, "Holidays");
        FacebookPhoto cake = new FacebookPhoto("http://localhost:8089/cake.jpg", 2, "Birthday");
        // The selection list holds a separate object with hill's url, so the adapter has to match
        // the selected photo without relying on the same instance.
        FacebookPhotoAdapter adapter = new FacebookPhotoAdapter(App.get(), new ArrayList<>(Arrays.asList(beach, hill, cake)),
                new ArrayList<>(Arrays.asList(new FacebookPhoto("http://localhost:8089/hill.jpg", 1, "Holidays"))));
        ViewGroup grid = new FrameLayout(App.get());
        // Cell 0 (beach) shows the normal box. Reusing that cell for position 1 (hill) swaps in
        // the checked drawable and tags the photo view with hill's url.
        View cell = adapter.getView(0, null, grid);
        assertEquals(DrawableIds.checkbox_fb_normal, checkMark(cell));
        assertEquals(cell, adapter.getView(1, cell, grid));
        assertEquals(DrawableIds.checkbox_fb_checked, checkMark(cell));
        assertEquals(hill.getUrl(), cell.findViewById(ViewIds.photo).getTag());
        // Photos from one album share a header id and the other album gets a different one; the
        // header view for position 2 shows only its album name.
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        assertTrue(adapter.getHeaderId(1) != adapter.getHeaderId(2));
        assertEquals(Arrays.asList("Birthday"), texts(adapter.getHeaderView(2, null, grid)));
    }

    /**
     * Returns the drawable resource id the check mark was created from, read through Robolectric's
     * drawable shadow.
     */
    private static int checkMark(View cell) {
        return shadowOf(((ImageView) cell.findViewById(ViewIds.check_mark)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        App.texts(view, texts);
        return texts;
    }

    /**
     * Sends a down, a move to the midpoint and an up, all at y 100 and 20 ms apart, so the
     * listener sees one drag from fromX to toX; the view argument is null.
     */
    private static void fling(OnLeftSwipeTouchListener listener, float fromX, float toX) {
        listener.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        listener.onTouch(null, MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        listener.onTouch(null, MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, toX, 100, 0));
    }
}
