/*
 * Checks which concrete views, payment divider id and adapters the app's factories return under
 * Robolectric. The split is either left on by the default launch or turned off with
 * App.splitOff(). Each test signs in, launches and passes the expected flag to assertItems, so one
 * list of checks covers both branches.
 */
package com.galbeto.sdk.tmpl.bdu.ui;

import com.galbeto.sdk.App;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.module.firstscreenaction.widget.UserGridItemBDU;
import com.galbeto.sdk.tmpl.bdu.IdResources;
import com.galbeto.sdk.ui.ViewFactory;
import com.galbeto.sdk.ui.adapter.NotificationAdapter;
import com.galbeto.sdk.ui.communications.PrivateChatListAdapterBDU;
import com.galbeto.sdk.ui.widget.banner.UpToViewVideoBannerBDU;
import com.galbeto.sdk.ui.widget.payment.FeaturePaymentItemBDU;
import com.galbeto.sdk.ui.widget.payment.PerDayMembershipPaymentItemBDU;
import com.galbeto.sdk.ui.widget.activity.ActivityListItemLinesBDU;
import com.galbeto.sdk.ui.widget.communication.BduChatMessageItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BduFactoriesTest {

    @Rule
    public final App.Server server = new App.Server();

    @Before
    public void startServer() throws Exception {
        App.signIn("anna@example.com", "secret1");
    }

    @Test
    public void splitOnGivesTheBduItems() throws Exception {
        App.launch();
        assertItems(true);
    }

    @Test
    public void splitOffGivesTheDefaultItems() throws Exception {
        // The split is turned off before launching, and the factories checked below are read from
        // that launched app.
        App.splitOff();
        App.launch();
        assertItems(false);
    }

    /**
     * Each instanceof result is compared with the flag, so with bdu false every item must not be
     * of the BDU type. The divider is the one value compared by equality:
     * IdResources.Payment_Divider_BDU when bdu is true, ViewIds.payment_divider otherwise.
     */
    private void assertItems(boolean bdu) {
        DatingApplication app = App.get();
        ViewFactory views = app.getViewFactory();
        assertEquals(bdu, views.createUserGridItem() instanceof UserGridItemBDU);
        assertEquals(bdu, views.createActivityListItem() instanceof ActivityListItemLinesBDU);
        assertEquals(bdu, views.createCommunicationItem(true) instanceof BduChatMessageItem);
        assertEquals(bdu ? IdResources.Payment_Divider_BDU : ViewIds.payment_divider, views.getPaymentDividerId());
        assertEquals(bdu, views.createUpToViewVideoBanner() instanceof UpToViewVideoBannerBDU);
        assertEquals(bdu, views.createMembershipPaymentItem() instanceof PerDayMembershipPaymentItemBDU);
        assertEquals(bdu, views.createFeaturePaymentItem() instanceof FeaturePaymentItemBDU);
        assertEquals(bdu, app.getAdapterFactory().createPrivateChatListAdapter() instanceof PrivateChatListAdapterBDU);
        // The notification adapter is built from two empty lists, and only its type is checked.
        assertEquals(bdu, app.getAdapterFactory().createNotificationAdapter(
                new ArrayList<>(), new ArrayList<Integer>()) instanceof NotificationAdapter);
    }
}
