package com.galbeto.sdk.ui.widget.communication;

import android.view.View;

import com.galbeto.sdk.manager.PaymentManager;

/**
 * The upsell message's button starts the purchase of the default payment variant.
 */
class AdminMessageButtonListener implements View.OnClickListener {
    final PrivateChatAdminMessageItem item;

    AdminMessageButtonListener(PrivateChatAdminMessageItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        PaymentManager payments = item.application.getPaymentManager();
        item.startPurchase(payments.getPaymentVariant(payments.getDefaultPaymentZone()));
    }
}
