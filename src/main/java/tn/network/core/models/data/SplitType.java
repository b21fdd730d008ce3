/*
 * Lists named feature splits that Gson can read from JSON by their annotation keys. Each constant
 * carries a display name and its key wrapped in parentheses. toString joins these two, and
 * getSplitTypeByText turns that joined text back into a constant.
 */
package tn.network.core.models.data;

import com.google.gson.annotations.SerializedName;

public enum SplitType {


    /**
     * Gson maps a JSON string equal to the annotation value onto this constant; the second
     * constructor argument repeats that key in parentheses for the toString text.
     */
    @SerializedName("apps.20170601.devalpha.TN_79872")
    SPLIT_PAYMENT_PER_DAY("Payment per day", "(apps.20170601.devalpha.TN_79872)"),

    @SerializedName("apps.20170710.devalpha.TN_84946")
     SPLIT_PAYMENT_UPDATE_CAN ("Payment update can", "(apps.20170710.devalpha.TN_84946)"),

    @SerializedName("apps.20170710.devalpha.TN_58324")
    SPLIT_PAYMENT_UPDATE_GBR ("Payment update GBR", "(apps.20170710.devalpha.TN_58324)"),

    @SerializedName("apps.20170712.devalpha.TN_58324")
    SPLIT_PAYMENT_UPDATE_AUS ("Payment Update AUS", "(apps.20170712.devalpha.TN_58324)"),

    @SerializedName("apps.20170711.devalpha.TN_85017")
    SPLIT_PAYMENT_UPDATE_USA("Payment update USA", "(apps.20170711.devalpha.TN_85017)"),

    @SerializedName("apps.20170713.devalpha.TN_84946")
    SPLIT_PRIMEFEATURE_BOOST("SPLIT_PRIMEFEATURE_BOOST", "(apps.20170713.devalpha.TN_84946)"),

    @SerializedName("apps.20170810.devalpha.TN_88558")
    SPLIT_REBOOST_FRA("SPLIT_REBOOST_FRA", "(apps.20170810.devalpha.TN_88558)"),

    @SerializedName("apps.20170809.devalpha.TN_88558")
    SPLIT_REBOOST_CAN("SPLIT_REBOOST_CAN", "(apps.20170809.devalpha.TN_88558)"),

    @SerializedName("apps.20170828.devalpha.TN_85163")
    UNHANDLED_apps_20170828_sartakov_TN_85163("apps.20170828.devalpha.TN_85163", "(apps.20170828.devalpha.TN_85163)"),

    @SerializedName("apps.20171113.devalpha.TN_102486")
    NEW_BN_SPLIT("NEW_BN_SPLIT", "(apps.20171113.devalpha.TN_102486)"),

    @SerializedName("apps.20171023.devbeta.TN_98881")
    POPUP_BANNERS("POPUP_BANNERS", "(apps.20171023.devbeta.TN_98881)"),

    @SerializedName("apps.20171114.devbeta.TN_102691")
    DEFAULT_PACKAGE("DEFAULT_PACKAGE", "(apps.20171114.devbeta.TN_102691)"),

    ;
    
    /**
     * This public field is separate from the built-in Enum.name() method, which still returns the
     * constant's identifier.
     */
    public final String name, serializedName;

    SplitType(String name, String serializedName) {
        this.name = name;
        this.serializedName = serializedName;
    }


    @Override
    public String toString() {
        // For SPLIT_PAYMENT_PER_DAY this gives "Payment per day
        // (apps.20170601.devalpha.TN_79872)".
        return name+" "+serializedName;
    }

    /**
     * Compares against the whole toString text, so the input needs both parts joined by one space;
     * returns null when nothing matches, and a null str throws NullPointerException.
     */
    public static SplitType getSplitTypeByText(String str) {
        for (SplitType splitType : SplitType.values()) {
            if (str.equals(splitType.toString())) return splitType;
        }
        return null;
    }

}
