/*
 * A text view with two states: bind shows the upgrade text and makes a tap start the payment for
 * the variant's zone, while showForPaidUser shows the paid text and drops the tap listener.
 */
package com.galbeto.sdk.ui.widget.banner;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.StringIds;

import tn.network.core.models.data.payment.PaymentVariantData;

/**
 * Under another user's info: an unpaid user is offered the upgrade to see whom the user looks for.
 */
public class LookingForBanner extends AppCompatTextView {

    public LookingForBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(final PaymentVariantData info, String userId) {
        setText(StringIds.looking_for_upgrade);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DatingApplication) getContext().getApplicationContext()).getPaymentManager().startPayment(info.getZone());
            }
        });
    }

    /**
     * Clearing the listener stops a view bound earlier for an unpaid user from still starting a
     * payment.
     */
    public void showForPaidUser() {
        setText(StringIds.looking_for_paid);
        setOnClickListener(null);
    }
}
