/*
 * Click handler that starts the payment manager's payment flow for its default payment zone.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.view.View;

class UpgradeClickListener implements View.OnClickListener {
    final OwnProfileFragment fragment;

    UpgradeClickListener(OwnProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getApp().getPaymentManager().startPayment(fragment.getApp().getPaymentManager().getDefaultPaymentZone());
    }
}
