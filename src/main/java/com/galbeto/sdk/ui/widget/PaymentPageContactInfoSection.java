/*
 * A payment-page footer that shows the hotline and the card-statement name, each inside a
 * formatted string with the value highlighted, taken from the PaymentManager. If the DataManager
 * already holds contact info it fills them at once; otherwise it registers for ContactInfoAction
 * and fills them on a successful reply. hideContactInfo hides both lines and keeps them hidden on
 * any later update.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.manager.PaymentManager;
import com.galbeto.sdk.ui.fragment.payment.PolicyLinkMovementMethod;
import com.galbeto.sdk.util.BirthDateValidator;

import tn.phoenix.api.actions.payapi.ContactInfoAction;

public class PaymentPageContactInfoSection extends LinearLayout {

    private DatingApplication app;

    /**
     * Starts true and only hideContactInfo changes it; nothing sets it back.
     */
    private boolean showContactInfo = true;
    private PaymentManager paymentManager;

    public PaymentPageContactInfoSection(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(this.getContext(), LayoutResourceIds.section_pay_bottom_text, this);
        app = (DatingApplication) getContext().getApplicationContext();
        paymentManager = app.getPaymentManager();
        // The check is on the DataManager, but the text shown comes from the PaymentManager.
        if (app.getDataManager().getContactInfo() != null) {
            updateContactInfo();
        } else {
            // wait for the contact info to arrive from the server
            app.getNetworkManager().registerServerAction(this, ContactInfoAction.class);
        }
    }

    public void setPolicyLink(String policyLink) {
        TextView policyTextView = (TextView) findViewById(ViewIds.payment_policy);
        policyTextView.setMovementMethod(new PolicyLinkMovementMethod(getContext(), policyLink));
    }

    private void updateContactInfo() {
        TextView hotlineView = (TextView)findViewById(ViewIds.payment_hotline);
        TextView cardStatementView = (TextView) findViewById(ViewIds.payment_card_statement);
        if (showContactInfo) {
            String hotline = paymentManager.getHotline();
            hotlineView.setText(BirthDateValidator.highlightPart(String
                    .format(app.getString(StringIds.payment_our_credit_hotline), hotline), hotline));
            hotlineView.setVisibility(View.VISIBLE);

            // The prefix and suffix are joined with one space, and that joined text is highlighted
            // in the message.
            String cardStatement = paymentManager.getStatementPrefix() + " " + paymentManager.getStatementSuffix();
            cardStatementView.setText(
                    BirthDateValidator.highlightPart(String.format(app.getString(StringIds.payment_will_be_shown_as),
                            cardStatement), cardStatement)
            );
            cardStatementView.setVisibility(View.VISIBLE);

        } else {
            hotlineView.setVisibility(View.GONE);
            cardStatementView.setVisibility(View.GONE);
        }
    }

    public void onServerAction(final ContactInfoAction action) {
        // Unregisters before checking success, so a failed reply leaves the lines unfilled and no
        // further replies are received.
        app.getNetworkManager().unregisterServerActions(this);
        if (action.isSuccess()) {
            updateContactInfo();
        }
    }

    public void hideContactInfo() {
        // If called before the contact info arrives, a later successful reply keeps both lines
        // hidden.
        this.showContactInfo = false;
        updateContactInfo();
    }

}
