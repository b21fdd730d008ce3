/*
 * Tests the signed-in user's own profile screen under Robolectric. It also provides two static
 * helpers that the other profile tests reuse: openOwnProfile and rows. openOwnProfile launches the
 * app, waits for the profile to load and taps the toolbar photo. rows walks the info list and
 * returns label: value strings, asserting that each row spans the list's width. The tests cover
 * the header, rows, media count, an upgrade that starts an unpaid payment, the add-media gallery,
 * a recreate while the profile request is held, and hiding the upgrade for a paid user.
 */
package com.galbeto.sdk.module.profile;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.module.profile.bdu.fragment.OwnProfileGalleryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OwnProfileTest {

    @Rule
    public final App.Server server = new App.Server();

    /** Opens the own profile from the home's toolbar photo. */
    static Activity openOwnProfile() throws Exception {
        // Waits for the profile before the tap, so the profile screen opens with its data.
        Activity activity = App.launch();
        App.await(() -> App.get().getProfileManager().isProfileLoaded());
        activity.findViewById(ViewIds.toolbar_user_photo).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** A profile list's rows as "label: value", each as wide as the list. */
    static List<String> rows(ViewGroup list) {
        return rows(list, list.getWidth(), new ArrayList<>());
    }

    /**
     * A child counts as a row when section_value is its direct child; otherwise groups are
     * searched recursively, so rows come out in depth-first view order. Views inside a row are not
     * visited, and a row narrower than the list fails the test.
     */
    private static List<String> rows(ViewGroup group, int width, List<String> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View value = child.findViewById(ViewIds.section_value);
            // findViewById also searches descendants, so the parent check stops a wrapper group
            // from being taken as a row because of a row deeper inside it.
            if (value != null && value.getParent() == child) {
                assertEquals(width, child.getWidth());
                out.add(((TextView) child.findViewById(ViewIds.section_text)).getText() + ": " + ((TextView) value).getText());
            } else if (child instanceof ViewGroup) {
                rows((ViewGroup) child, width, out);
            }
        }
        return out;
    }

    @Test
    public void ownProfileShowsHeaderMediaAndSectionsAndTheUpgradeStaysUnpaid() throws Exception {
        App.signIn("anna@example.com", "secret1");
        Activity activity = openOwnProfile();
        // One toolbar: the profile's own, in place of the activity's.
        assertEquals(View.GONE, activity.findViewById(ViewIds.toolbar).getVisibility());
        assertTrue(activity.findViewById(ViewIds.profile_toolbar).isShown());
        List<String> texts = new ArrayList<>();
        App.texts(activity.findViewById(ViewIds.content_container), texts);
        assertTrue(texts.toString(), texts.contains("Anna, " + App.get().getUserManager().getCurrentUser().getAge()));
        assertTrue(texts.contains("Architect"));
        assertTrue(texts.contains("Info") && texts.contains("About me"));
        int age = App.get().getUserManager().getCurrentUser().getAge();
        // The Birth date row shows the age rather than the date.
        assertEquals(Arrays.asList("Screen name: Anna", "Birth date: " + age, "Profession: Architect", "Children: No", "Smoker: No",
                "Drink: Socially", "Family status: Single", "Orientation: Straight", "Body: Athletic"),
                rows((ViewGroup) activity.findViewById(ViewIds.user_profile_info_list)));
        RecyclerView media = (RecyclerView) activity.findViewById(ViewIds.user_profile_photo_container);
        assertEquals(2, media.getAdapter().getItemCount());

        activity.findViewById(ViewIds.user_profile_upgrade).performClick();
        // The upgrade starts a payment in the LOOKING_FOR zone, read as the first started payment,
        // while the user stays unpaid.
        assertEquals(PaymentZone.LOOKING_FOR, App.get().getPaymentManager().getStartedPayments().get(0));
        assertFalse(App.get().getUserManager().getCurrentUser().isPaid());

        activity.findViewById(ViewIds.user_profile_add_photo_video).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The add button opens the gallery fragment, tagged with its simple class name.
        assertNotNull(((android.support.v7.app.AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(OwnProfileGalleryFragment.class.getSimpleName()));
    }

    @Test
    public void ownProfileRecreatedBeforeTheProfileCameShowsItWhenItComes() throws Exception {
        App.signIn("anna@example.com", "secret1");
        CountDownLatch release = new CountDownLatch(1);
        // The stub server keeps back the ProfileAction reply, so the profile screen is opened and
        // recreated before the profile arrives.
        App.hold(server, "ProfileAction", release);
        Activity activity = App.launch();
        activity.findViewById(ViewIds.toolbar_user_photo).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        release.countDown();
        App.await(() -> App.get().getProfileManager().isProfileLoaded());
        List<String> texts = new ArrayList<>();
        // Reads the current activity from the mediator because recreate() replaced the launched
        // one.
        App.texts(App.get().getFragmentMediator().getCurrentActivity().findViewById(ViewIds.user_profile_header), texts);
        assertTrue(texts.toString(), texts.contains("Anna, " + App.get().getUserManager().getCurrentUser().getAge()));
    }

    @Test
    public void upgradeIsHiddenForAPaidUser() throws Exception {
        // The user is marked paid on the stub server before sign-in, so the user the app loads is
        // already paid.
        server.findUser("email", "anna@example.com").addProperty("paid", true);
        App.signIn("anna@example.com", "secret1");
        Activity activity = openOwnProfile();
        assertEquals(View.GONE, activity.findViewById(ViewIds.user_profile_upgrade).getVisibility());
    }
}
