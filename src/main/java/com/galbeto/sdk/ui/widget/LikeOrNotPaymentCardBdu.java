package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

/**
 * The payment card of the like-or-not stack: its upgrade button starts the payment.
 */
public class LikeOrNotPaymentCardBdu extends FrameLayout {

    public LikeOrNotPaymentCardBdu(Context context) {
        super(context);
        inflate(context, LayoutResourceIds.like_or_not_payment_card_bdu, this);
        findViewById(ViewIds.btn_upgrade).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DatingApplication) getContext().getApplicationContext()).getLikeOrNotManager().onPaymentAction();
            }
        });
    }

    /** The card went back to its place: it is shown again in full. */
    public void onCardReset() {
        setVisibility(VISIBLE);
        setAlpha(1);
    }
}
