/*
 * A text view that does nothing until show makes it visible and arms a tap that starts the payment
 * for the given variant's zone; hide removes it from the layout.
 */
package com.galbeto.sdk.ui.widget.banner;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.galbeto.sdk.DatingApplication;

import tn.network.core.models.data.payment.PaymentVariantData;

/**
 * The upgrade offer over another user's blurred photo; a tap starts the payment.
 */
public class BigPhotoBanner extends AppCompatTextView {

    public BigPhotoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener holds the variant and reads its zone only when tapped; each call replaces the
     * previous listener.
     */
    public void show(final PaymentVariantData variant, String userId) {
        setVisibility(VISIBLE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DatingApplication) getContext().getApplicationContext()).getPaymentManager().startPayment(variant.getZone());
            }
        });
    }

    public void hide() {
        setVisibility(GONE);
    }
}
