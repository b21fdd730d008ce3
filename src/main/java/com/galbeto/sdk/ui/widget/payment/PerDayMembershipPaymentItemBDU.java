package com.galbeto.sdk.ui.widget.payment;

import android.content.Context;

/**
 * A membership offer priced per day, of the new design.
 */
public class PerDayMembershipPaymentItemBDU extends MembershipPaymentItem {

    public PerDayMembershipPaymentItemBDU(Context context) {
        super(context);
    }
}
