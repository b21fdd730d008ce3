/*
 * Records the zones where payments are started and builds payment variants from the current user's
 * paid flag; no purchase is made here. The hotline and statement strings are read through the data
 * manager on every call, so changes to the contact info show at once.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.model.payment.PaymentZone;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.payment.PaymentVariantData;
import tn.network.core.models.data.profile.Profile;

/**
 * Stand-in for billing: a started payment is recorded and answers unpaid, so the user stays unpaid.
 * Also the contact info shown on the payment page.
 */
public class PaymentManager {

    private final DatingApplication application;
    /**
     * Grows by one on each start, duplicates kept, and is returned live by getStartedPayments.
     */
    private final List<PaymentZone> startedPayments = new ArrayList<>();
    private PaymentZone paymentZone;
    private GATracking.Label paymentLabel;

    public PaymentManager(DatingApplication application) {
        this.application = application;
    }

    public String getHotline() {
        return application.getDataManager().getContactInfo().getHotline();
    }

    public String getStatementPrefix() {
        return application.getDataManager().getContactInfo().getStatementPrefix();
    }

    public String getStatementSuffix() {
        return application.getDataManager().getContactInfo().getStatementSuffix();
    }

    /**
     * Always LOOKING_FOR.
     */
    public PaymentZone getDefaultPaymentZone() {
        return PaymentZone.LOOKING_FOR;
    }

    public void startPayment(PaymentZone zone) {
        startedPayments.add(zone);
    }

    public List<PaymentZone> getStartedPayments() {
        return startedPayments;
    }

    public PaymentVariantData getPaymentVariant(PaymentZone zone) {
        Profile user = application.getUserManager().getCurrentUser();
        // The flag is true when no user is signed in or the user isn't paid. A null user gives
        // true, and a paid user gives false.
        return new PaymentVariantData(zone, user == null || !user.isPaid());
    }

    public PaymentVariantData getPaymentInfo(PaymentZone zone) {
        // Same result as getPaymentVariant.
        return getPaymentVariant(zone);
    }

    public void setPaymentZone(PaymentZone paymentZone) {
        this.paymentZone = paymentZone;
    }

    public void setPaymentLabel(GATracking.Label paymentLabel) {
        this.paymentLabel = paymentLabel;
    }

    public void startPayment(PaymentVariantData variant) {
        // Records only the variant's zone, so it counts the same as startPayment(zone).
        startPayment(variant.getZone());
    }
}
