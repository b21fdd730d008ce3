package com.galbeto.sdk.manager;

import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.model.payment.PaymentZone;

/**
 * Payments through the billing stand-in: a started purchase answers unpaid.
 */
public class PaymentManager {

    private PaymentZone paymentZone;
    private GATracking.Label paymentLabel;
    private PaymentZone startedZone;
    private boolean paid;

    public void setPaymentZone(PaymentZone paymentZone) {
        this.paymentZone = paymentZone;
    }

    public void setPaymentLabel(GATracking.Label paymentLabel) {
        this.paymentLabel = paymentLabel;
    }

    /** Starts a purchase in the zone; the billing stand-in answers unpaid. */
    public void startPayment(PaymentZone zone) {
        startedZone = zone;
        paid = false;
    }

    public PaymentZone getStartedZone() {
        return startedZone;
    }

    public boolean isPaid() {
        return paid;
    }
}
