/*
 * Holds a payment zone, an actions flag and an optional via string, and carries them through an
 * Android Parcel. writeToParcel and CREATOR must keep the same field order.
 */
package tn.network.core.models.data.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.galbeto.sdk.model.payment.PaymentZone;

/**
 * What a payment zone offers the user: its actions (upgrade) while the user is unpaid.
 */
public class PaymentVariantData implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The zone is written by its enum name, so zone must not be null here; CREATOR rebuilds it
        // with valueOf, which throws for a name PaymentZone does not have.
        dest.writeString(zone.name());
        dest.writeInt(actions ? 1 : 0);
        dest.writeString(via);
    }

    public static final Creator<PaymentVariantData> CREATOR = new Creator<PaymentVariantData>() {
        @Override
        public PaymentVariantData createFromParcel(Parcel source) {
            // Reads in the written order: zone name, then the flag as 1 or 0, then via, which goes
            // through the setter because the constructor does not take it.
            PaymentVariantData variant = new PaymentVariantData(PaymentZone.valueOf(source.readString()), source.readInt() == 1);
            variant.setVia(source.readString());
            return variant;
        }

        @Override
        public PaymentVariantData[] newArray(int size) {
            return new PaymentVariantData[size];
        }
    };

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }
}
