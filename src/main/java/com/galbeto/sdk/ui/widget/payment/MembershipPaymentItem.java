package com.galbeto.sdk.ui.widget.payment;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A membership offer in the payment list.
 */
public class MembershipPaymentItem extends LinearLayout {

    public MembershipPaymentItem(Context context) {
        super(context);
    }
}
