package com.galbeto.sdk.module.profile;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.module.profile.bdu.fragment.OwnProfileGalleryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OwnProfileTest {

    @Rule
    public final App.Server server = new App.Server();

    static Activity openOwnProfile() throws Exception {
        Activity activity = App.launch();
        App.await(() -> App.get().getProfileManager().isProfileLoaded());
        App.get().getFragmentMediator().showMyProfile();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void ownProfileShowsHeaderMediaAndSectionsAndTheUpgradeStaysUnpaid() throws Exception {
        App.signIn("anna@example.com", "secret1");
        Activity activity = openOwnProfile();
        List<String> texts = new ArrayList<>();
        App.texts(activity.findViewById(ViewIds.content_container), texts);
        assertTrue(texts.toString(), texts.contains("Anna, " + App.get().getUserManager().getCurrentUser().getAge()));
        assertTrue(texts.contains("Architect"));
        assertTrue(texts.contains("Info") && texts.contains("About me") && texts.contains("Socially"));
        RecyclerView media = (RecyclerView) activity.findViewById(ViewIds.user_profile_photo_container);
        assertEquals(2, media.getAdapter().getItemCount());

        activity.findViewById(ViewIds.user_profile_upgrade).performClick();
        assertEquals(PaymentZone.LOOKING_FOR, App.get().getPaymentManager().getStartedPayments().get(0));
        assertFalse(App.get().getUserManager().getCurrentUser().isPaid());

        activity.findViewById(ViewIds.user_profile_add_photo_video).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(((android.support.v7.app.AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(OwnProfileGalleryFragment.class.getSimpleName()));
    }

    @Test
    public void upgradeIsHiddenForAPaidUser() throws Exception {
        server.findUser("email", "anna@example.com").addProperty("paid", true);
        App.signIn("anna@example.com", "secret1");
        Activity activity = openOwnProfile();
        assertEquals(View.GONE, activity.findViewById(ViewIds.user_profile_upgrade).getVisibility());
    }
}
