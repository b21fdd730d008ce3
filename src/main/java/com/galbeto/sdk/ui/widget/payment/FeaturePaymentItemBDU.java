package com.galbeto.sdk.ui.widget.payment;

import android.content.Context;

/**
 * A feature offer of the new design.
 */
public class FeaturePaymentItemBDU extends FeaturePaymentItem {

    public FeaturePaymentItemBDU(Context context) {
        super(context);
    }
}
