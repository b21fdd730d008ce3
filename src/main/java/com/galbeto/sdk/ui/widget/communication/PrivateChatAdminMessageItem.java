/*
 * Chat message item for admin messages, with an action button. bindMessage keeps the message, lets
 * the superclass bind it, and labels the button by mail type. startPurchase tags a payment variant
 * with the message's via name and hands it to the payment manager.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.widget.Button;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.ui.communications.CommunicationsMessage;

import tn.network.core.models.data.payment.PaymentVariantData;

public class PrivateChatAdminMessageItem extends ChatMessageItem {

	private String body;

	MailMessage message;
	private Button actionButton;

	public PrivateChatAdminMessageItem(Context context) {
		super(context, false);
	}

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.list_item_communications_admin_message;
    }

    @Override
	protected void initViews() {
		super.initViews();
		// The button is found after super.initViews has inflated the layout chosen by
		// getLayoutResId.
		actionButton = (Button) findViewById(ViewIds.button);

        actionButton.setOnClickListener(new AdminMessageButtonListener(this));
	}

	/**
	 * Both membership types share one label, and any other type gives an empty label.
	 */
	private String getActionLabel(MailMessage message){

		String label = "";

		switch (message.getType()){
			case UPSELL_MEMBERSHIP_FIRST:
				label = "GET MEMBERSHIP";
				break;
			case UPSELL_MEMBERSHIP_SECOND:
				label = "GET MEMBERSHIP";
				break;
			case UPSELL_FEATURES_FIRST:
				label = "UPGRADE";
				break;
			case UPSELL_FEATURES_SECOND:
				label = "GET FEATURES";
				break;
			default:
				break;
		}

		return label;
	}

    @Override
	public String bindMessage(CommunicationsMessage item) {
		// The message is stored before binding so that startPurchase can read it later.
		message = item.getMessage();
		body = super.bindMessage(item);

		actionButton.setText(getActionLabel(message));

        return body;
	}

    /**
     * Needs bindMessage to have run first, since it reads the stored message.
     */
    protected void startPurchase(PaymentVariantData variant) {
        variant.setVia(message.getViaNameForMailType());
        application.getPaymentManager().startPayment(variant);
    }
}
