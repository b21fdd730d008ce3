/*
 * Exercises the profile card widget the way a card host drives it. The test's listener records
 * each callback and answers it by expanding or collapsing the card itself, and the final assertion
 * checks the order of those calls. The card is bound to a profile parsed from JSON and expanded by
 * a click on the name. The block action, the darkening on scroll and the back button are then
 * tried in turn.
 */
package com.galbeto.sdk.module.profile;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.profile.bdu.widgets.ProfileViewBDU;
import com.galbeto.sdk.module.profile.bdu.widgets.ProfileViewListener;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile in a like-or-not card, as the card uses it: bound collapsed, expanded on request.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {

    @Rule
    public final App.Server server = new App.Server();

    @Test
    public void collapsedNameExpandsToTheFullProfileWithBlockAndDarkening() throws Exception {
        App.signIn("anna@example.com", "secret1");
        Activity activity = App.launch();
        // The card is built on the launched activity and added to its content container, so it is
        // attached and laid out like a real card.
        final ProfileViewBDU card = new ProfileViewBDU(activity);
        ((ViewGroup) activity.findViewById(ViewIds.content_container)).addView(card);
        // Listener callbacks in arrival order; the test ends expecting exactly one expand followed
        // by one collapse.
        final List<String> calls = new ArrayList<>();
        card.setFragment(new ProfileViewListener() {
            @Override
            public void onProfileButtonClick() {
                calls.add("expand");
                // The card expands only because the host answers the click by calling showProfile.
                card.showProfile();
            }

            @Override
            public void onAction() {
                calls.add("collapse");
                card.hideProfile();
            }
        });
        card.bindProfile(new Gson().fromJson("{\"id\":\"u2\",\"login\":\"Ben\",\"birthday\":\"1990-09-30\"}", Profile.class));
        TextView name = (TextView) card.findViewById(ViewIds.user_name);
        // Only the login and the comma after it are asserted; what follows is not pinned down.
        assertTrue(name.getText().toString().startsWith("Ben, "));
        // While collapsed, the block and report controls are invisible, not gone.
        assertEquals(View.INVISIBLE, card.findViewById(ViewIds.user_block_report_container).getVisibility());

        name.performClick();
        final RecyclerView info = (RecyclerView) card.findViewById(ViewIds.user_info_container);
        // The info list is filled later, so the wait is for its adapter to be set.
        App.await(() -> info.getAdapter() != null);
        List<String> texts = new ArrayList<>();
        App.texts(info, texts);
        // The collected texts are the failure message, so a miss shows what was rendered.
        assertTrue(texts.toString(), texts.contains("Teacher"));
        assertEquals(View.VISIBLE, card.findViewById(ViewIds.user_block_report_container).getVisibility());

        // Clearing toasts first means the wait below ends only on the toast from the block click.
        ShadowToast.reset();
        card.findViewById(ViewIds.user_info_block).performClick();
        App.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("The user is blocked", ShadowToast.getTextOfLatestToast());
        assertEquals("Unblock", ((TextView) card.findViewById(ViewIds.user_info_block)).getText().toString());

        ((NestedScrollView) card.findViewById(ViewIds.user_info_scroll)).scrollTo(0, 100);
        // The scroll only affects the darkening view once the looper has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(card.findViewById(ViewIds.darken_view).getAlpha() > 0);

        // Back triggers onAction, which collapses the card and shows the name again.
        card.findViewById(ViewIds.back_btn_profile).performClick();
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("[expand, collapse]", calls.toString());
    }
}
