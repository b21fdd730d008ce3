package tn.network.core.models.data.payment;

import com.galbeto.sdk.model.payment.PaymentZone;

/**
 * What a payment zone offers the user: its actions (upgrade) while the user is unpaid.
 */
public class PaymentVariantData {

    private final PaymentZone zone;
    private final boolean actions;
    private String via;

    public PaymentVariantData(PaymentZone zone, boolean actions) {
        this.zone = zone;
        this.actions = actions;
    }

    public PaymentZone getZone() {
        return zone;
    }

    public boolean hasActions() {
        return actions;
    }

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }
}
