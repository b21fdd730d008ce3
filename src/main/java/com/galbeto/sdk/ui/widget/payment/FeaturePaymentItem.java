package com.galbeto.sdk.ui.widget.payment;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A feature offer in the payment list.
 */
public class FeaturePaymentItem extends LinearLayout {

    public FeaturePaymentItem(Context context) {
        super(context);
    }
}
