/*
 * Tests editing the own profile under Robolectric. Each info-list row is tapped through the view
 * tagged with its label's string resource, its dialog is filled in, and the result is checked on
 * screen and, after leaving, on the stub server. Before each test the user signs in and the
 * profile is opened through OwnProfileTest.openOwnProfile; rows() reuses that class's row reader.
 * The helpers idle the main looper after each click so dialogs and updates are in place before
 * assertions.
 */
package com.galbeto.sdk.module.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.PropertyType;
import com.galbeto.sdk.ui.dialog.PropertyPickerDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stub.server.DatingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Rule
    public final App.Server server = new App.Server();
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        App.signIn("anna@example.com", "secret1");
        activity = OwnProfileTest.openOwnProfile();
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Rows carry their label's resource id as an Integer view tag, and findViewWithTag matches
     * with equals. It returns whichever dialog was shown last, and the caller casts it to the type
     * it expects.
     */
    private Dialog tapRow(int label) {
        activity.findViewById(ViewIds.user_profile_info_list).findViewWithTag(label).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Only the first EditText found in a depth-first walk of the dialog's views is filled, so this
     * suits dialogs with a single text input.
     */
    private void edit(int label, String text) {
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) tapRow(label);
        List<EditText> inputs = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), inputs);
        inputs.get(0).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first and in child order; an EditText is not a ViewGroup, so the walk stops there.
     */
    private static void find(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Sets 1 January of the current year minus yearsAgo (month 0 is January). For example,
     * yearsAgo = 40 gives an age of 40 on any day of the year, because that birthday is never
     * still ahead.
     */
    private void pickBirthday(int yearsAgo) {
        DatePickerDialog dialog = (DatePickerDialog) tapRow(StringIds.birth_date);
        dialog.updateDate(Calendar.getInstance().get(Calendar.YEAR) - yearsAgo, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private List<String> rows() {
        return OwnProfileTest.rows((ViewGroup) activity.findViewById(ViewIds.user_profile_info_list));
    }

    private String header() {
        return ((TextView) activity.findViewById(ViewIds.user_profile_name_and_age)).getText().toString();
    }

    @Test
    public void editsReachTheScreenAndTheServerOnLeaving() throws Exception {
        int age = App.get().getUserManager().getCurrentUser().getAge();
        ShadowToast.reset();
        edit(StringIds.screenname, "Annie");
        App.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Your screen name is now Annie", ShadowToast.getTextOfLatestToast());
        assertTrue(rows().contains("Screen name: Annie"));
        assertEquals("Annie, " + age, header());

        // Ten years old is refused with a toast; forty is then accepted, and both the row and the
        // header show the new age.
        pickBirthday(10);
        assertEquals(activity.getString(StringIds.birth_date_not_allowed), ShadowToast.getTextOfLatestToast());
        pickBirthday(40);
        assertTrue(rows().contains("Birth date: 40"));
        assertEquals("Annie, 40", header());

        edit(StringIds.profession, "Pilot");
        assertTrue(rows().contains("Profession: Pilot"));

        ListView values = ((android.support.v7.app.AlertDialog) tapRow(StringIds.property_title_children)).getListView();
        // Picks the choice at position 2, shown as Want some; the server later records id 3 for
        // it.
        values.performItemClick(values.getAdapter().getView(2, null, values), 2, 2);
        idle();
        assertTrue(rows().contains("Children: Want some"));

        // A broadcast with position 99, past the end of the choices, must leave the children row
        // unchanged.
        Intent outOfRange = new Intent(PropertyPickerDialog.ACTION_PROPERTY_CALLBACK);
        outOfRange.putExtra(PropertyType.class.getName(), PropertyType.ABOUT_CHILDREN.ordinal());
        outOfRange.putExtra("position", 99);
        activity.sendBroadcast(outOfRange);
        idle();
        assertTrue(rows().contains("Children: Want some"));

        // Leaving the screen sends the edits. The wait polls the stub server until the profession
        // is stored, then checks the login and the children choice.
        activity.onBackPressed();
        App.await(() -> "Pilot".equals(DatingServer.string(server.findUser("id", "u1"), "profession")));
        assertEquals("Annie", DatingServer.string(server.findUser("id", "u1"), "login"));
        assertEquals("3", server.findUser("id", "u1").getAsJsonObject("properties").getAsJsonObject("ABOUT_CHILDREN").get("id").getAsString());
    }
}
