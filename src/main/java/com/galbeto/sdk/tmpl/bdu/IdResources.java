package com.galbeto.sdk.tmpl.bdu;

import com.galbeto.sdk.R;

/**
 * The ids the template names.
 */
public final class IdResources {
    public static final int Payment_Divider_BDU = R.id.payment_divider_bdu;
}
