/*
 * Launches the app through App.launch and checks which activity it lands on. Signed out, that is
 * the BN auth form with its content container inflated; signed in, it is the BN main activity, and
 * the app's split config then reports NEW_BN_SPLIT as enabled.
 */
package com.galbeto.sdk;

import android.app.Activity;

import com.galbeto.sdk.module.auth.bn.ui.AuthActivityBN;
import com.galbeto.sdk.module.auth.bn.ui.MainActivityBN;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final App.Server server = new App.Server();

    @Test
    public void signedOutStartLandsOnTheAuthForm() throws Exception {
        Activity activity = App.launch();
        assertTrue(activity instanceof AuthActivityBN);
        // Finding the content container shows that the form's layout was inflated, not only that
        // the activity has the right class.
        assertNotNull(activity.findViewById(ViewIds.content_container));
    }

    @Test
    public void signedInStartLandsOnTheMainActivity() throws Exception {
        // The sign-in comes before launch, since launch picks the first activity from the session.
        App.signIn("anna@example.com", "secret1");
        Activity activity = App.launch();
        assertTrue(activity instanceof MainActivityBN);
        assertTrue(App.get().getSplitConfig().isEnabled(tn.network.core.models.data.SplitType.NEW_BN_SPLIT));
    }
}
