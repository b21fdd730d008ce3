package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

/**
 * Payments: the contact info shown on the payment page.
 */
public class PaymentManager {

    private final DatingApplication application;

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
}
