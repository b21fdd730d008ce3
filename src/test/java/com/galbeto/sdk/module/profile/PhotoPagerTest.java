/*
 * Exercises the full-size photo pager under Robolectric for two viewers. In the first case a
 * signed-in viewer sees another user's photos, and each page carries a banner that starts a
 * payment. In the second case the viewer sees their own photos, and a photo pending deletion shows
 * a label. Each test signs in first and opens the pager by clicking a photo thumbnail. It then
 * runs the main looper until idle and finds pages by the Media tagged on each page's photo view.
 */
package com.galbeto.sdk.module.profile;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tn.network.core.models.data.Media;
import tn.network.core.models.data.profile.Profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * ProfilePhotoPagerAdapter through the media viewer the mediator shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPagerTest {

    @Rule
    public final App.Server server = new App.Server();

    @Before
    public void startServer() throws Exception {
        App.signIn("anna@example.com", "secret1");
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI work finishes before the next
        // lookup or assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The page of the photos pager that shows the media. */
    private static View page(Activity activity, String mediaId) {
        ViewGroup pager = (ViewGroup) activity.findViewById(ViewIds.photos_pager);
        // Only pages the pager currently holds as child views are searched, so a media far from
        // the current item may not be among them.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The tag is cast to Media and its id compared, so this relies on each page's photo
            // view having a Media tag set.
            if (mediaId.equals(((Media) page.findViewById(ViewIds.item_grid_user_photo).getTag()).getId())) {
                return page;
            }
        }
        // Failing with an AssertionError, not returning null, turns a missing page into a test
        // failure naming the media id.
        throw new AssertionError("no page " + mediaId);
    }

    @Test
    public void anotherUsersPagesAreBlurredBehindTheBannerForAnUnpaidViewer() throws Exception {
        Activity activity = App.launch();
        // A Profile holding only its id is parsed from JSON and handed to the mediator, which
        // opens that user's profile.
        App.get().getFragmentMediator().showUserProfile(new Gson().fromJson("{\"id\":\"u2\"}", Profile.class));
        idle();
        final ViewGroup photos = (ViewGroup) activity.findViewById(ViewIds.vertical_photo_pager);
        // The click on the first thumbnail waits until the vertical pager has built at least one
        // child.
        App.await(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).performClick();
        idle();
        assertEquals(1, ((ViewPager) activity.findViewById(ViewIds.photos_pager)).getAdapter().getCount());
        View page = page(activity, "ben1");
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.big_photo_banner).getVisibility());
        page.findViewById(ViewIds.big_photo_banner).performClick();
        // The banner click must record a payment in the VIEW_BIG_PHOTO zone as the first started
        // payment.
        assertEquals(PaymentZone.VIEW_BIG_PHOTO, App.get().getPaymentManager().getStartedPayments().get(0));
    }

    @Test
    public void ownPagesShowUnblurredWithTheDeletingLabelOnAPendingDelete() throws Exception {
        Activity activity = OwnProfileTest.openOwnProfile();
        RecyclerView strip = (RecyclerView) activity.findViewById(ViewIds.user_profile_photo_container);
        // Clicking the strip item at adapter position 1 opens the pager on item 1, which the next
        // assertion checks.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(1, ((ViewPager) activity.findViewById(ViewIds.photos_pager)).getCurrentItem());
        assertEquals("Anna", ((MainActivity) activity).getToolbar().getTitle().toString());
        View pending = page(activity, "anna2");
        assertEquals(View.VISIBLE, pending.findViewById(ViewIds.deleting_text).getVisibility());
        // On the page pending deletion, the deleting label is shown in white and the banner is
        // gone.
        assertEquals(Color.WHITE, ((TextView) pending.findViewById(ViewIds.deleting_text)).getCurrentTextColor());
        assertEquals(View.GONE, pending.findViewById(ViewIds.big_photo_banner).getVisibility());
        // A photo not being deleted keeps its label gone.
        assertEquals(View.GONE, page(activity, "anna1").findViewById(ViewIds.deleting_text).getVisibility());
    }
}
