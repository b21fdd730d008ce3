/*
 * A Robolectric test walks the single-photo like-or-not screen through likes, skips, the payment
 * banner, a rotation, photo paging and the profile screen. The screen is the one
 * createLikeOrNotFragment returns after the session is signed in again with an empty split list.
 * An instance initializer adds a media route for u3a that counts its requests, so the test can
 * show u3's photo is fetched ahead once and not again. As in the card tests, votes are read from
 * the server's u1 record on top of seven seeded skips.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.profile.bdu.fragment.UserProfileFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import tn.network.core.models.data.AuthData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LikeOrNotPhotoFragmentTest {

    /**
     * Incremented on each request for /media/u3a; the test expects it to reach 1 and stay there.
     */
    private final AtomicInteger carlaPhotoServed = new AtomicInteger();

    @Rule
    public final App.Server server = new App.Server();

    /** The stand-in also serves Carla a photo and counts how often it does. */
    {
        // The block comes after the server field, and initializers run in textual order, so server
        // is already set when the route is added.
        server.serve("/media/u3a", exchange -> {
            carlaPhotoServed.incrementAndGet();
            // Each request gets the same file bytes. The length is sent in the headers before the
            // body is written, and the exchange is then closed.
            byte[] png = Files.readAllBytes(Paths.get("stubs/data/media/anna1.png"));
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
    }

    /** Anna has voted on the search's other users already, so like-or-not offers Ben to Emil. */
    @Before
    public void start() throws Exception {
        JsonObject votes = new JsonObject();
        for (int i = 6; i <= 12; i++) {
            votes.addProperty("u" + i, "skip");
        }
        server.findUser("id", "u1").add("votes", votes);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private String vote(String userId) throws Exception {
        JsonObject anna = server.findUser("id", "u1");
        App.await(() -> anna.has("votes") && anna.getAsJsonObject("votes").has(userId));
        return anna.getAsJsonObject("votes").get(userId).getAsString();
    }

    @Test
    public void photoScreenWithoutTheSplitVotesPagesShowsTheBannerAndOpensTheProfile() throws Exception {
        App.signIn("anna@example.com", "secret1");
        // Signs in again with the current token and userId u1 but no splits, so that
        // createLikeOrNotFragment returns the photo screen that is cast below.
        App.get().getSession().signIn(new Gson().fromJson("{\"token\":\"" + App.get().getSession().getToken()
                + "\",\"userId\":\"u1\",\"splitConfig\":{\"splits\":[]}}", AuthData.class));
        MainActivity activity = (MainActivity) App.launch();
        // u3 gets one photo, u3a, the one the counting route serves.
        server.findUser("id", "u3").add("photos", JsonParser.parseString("[{\"id\": \"u3a\"}]"));
        LikeOrNotPhotoFragment shown = (LikeOrNotPhotoFragment) activity.getMediator().createLikeOrNotFragment();
        activity.getMediator().showFragment(shown, true);
        // A non-null profile marks the first user loaded; u2 has one photo, so the counter reads
        // 1/1.
        App.await(() -> shown.profile != null);
        LikeOrNotPhotoFragment screen = shown;
        View root = screen.getView();
        TextView counter = (TextView) root.findViewById(ViewIds.photos_counter);
        assertEquals("Ben", screen.profile.getLogin());
        assertEquals("1/1", counter.getText().toString());
        // While Ben shows, Carla's photo is fetched ahead, and when she shows it is not fetched again.
        App.await(() -> carlaPhotoServed.get() == 1);

        click(root.findViewById(ViewIds.like_button));
        assertEquals("like", vote("u2"));
        assertEquals("Carla", screen.profile.getLogin());

        // Carla is skipped; the payment place shows the banner over the next user, Dora.
        click(root.findViewById(ViewIds.skip_button));
        assertEquals("skip", vote("u3"));
        assertEquals("Dora", screen.profile.getLogin());
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.payment_banner).getVisibility());
        // A rotation at the banner: the screen comes back as it was, banner included.
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate makes a new activity, so the activity, screen, root and counter are fetched
        // again; the old references point at the replaced views.
        activity = (MainActivity) App.get().getFragmentMediator().getCurrentActivity();
        screen = (LikeOrNotPhotoFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container);
        root = screen.getView();
        counter = (TextView) root.findViewById(ViewIds.photos_counter);
        assertEquals("Dora", screen.profile.getLogin());
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.payment_banner).getVisibility());
        click(root.findViewById(ViewIds.btn_upgrade));
        // The banner's upgrade starts one payment, in zone LON_BIG_PHOTO_MORE.
        assertEquals("[LON_BIG_PHOTO_MORE]", App.get().getPaymentManager().getStartedPayments().toString());
        // A like at the banner only hides it. u4 stays shown, and the votes are the 7 seeded plus
        // u2 and u3, which makes 9.
        click(root.findViewById(ViewIds.like_button));
        assertEquals(View.GONE, root.findViewById(ViewIds.payment_banner).getVisibility());
        assertEquals("Dora", screen.profile.getLogin());
        assertEquals(9, server.findUser("id", "u1").getAsJsonObject("votes").size());

        // Paging to item 1 shows 2/2, so the counter counts from one over u4's two photos.
        screen.photoPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", counter.getText().toString());

        click(root.findViewById(ViewIds.like_button));
        assertEquals("like", vote("u4"));
        assertEquals("Emil", screen.profile.getLogin());
        // The next user's counter starts again at 1/1.
        assertEquals("1/1", counter.getText().toString());

        // The profile button opens UserProfileFragment in content_container, and back returns to
        // the same screen object, which is used after it.
        click(root.findViewById(ViewIds.profile_button));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container) instanceof UserProfileFragment);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(screen.getView().findViewById(ViewIds.skip_button));
        assertEquals("skip", vote("u5"));
        // After u5's skip no user is left and the empty view shows; u3's photo was still served
        // only once.
        assertEquals(View.VISIBLE, screen.getView().findViewById(ViewIds.empty_view).getVisibility());
        assertEquals(1, carlaPhotoServed.get());
    }
}
