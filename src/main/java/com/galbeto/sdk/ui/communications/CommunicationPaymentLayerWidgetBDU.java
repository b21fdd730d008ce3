/*
 * The chat payment layer inflated from another layout: the parent's constructor calls
 * getLayoutResId, and this override supplies the layout.
 */
package com.galbeto.sdk.ui.communications;

import android.content.Context;

import com.galbeto.sdk.LayoutResourceIds;

/**
 * Chat payment layer with its own layout.
 */
public class CommunicationPaymentLayerWidgetBDU extends CommunicationPaymentLayerWidget {

    public CommunicationPaymentLayerWidgetBDU(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.communication_payment_layer_bdu;
    }
}
