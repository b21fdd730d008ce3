/*
 * Re-exports the app's R.bool ids as constants under template-facing names.
 */
package com.galbeto.sdk.tmpl.bdu;

import com.galbeto.sdk.R;

/**
 * The template's bool resources.
 */
public final class BoolResources {
    public static final int fabric_enabled = R.bool.fabric_enabled;
    public static final int use_step_auth = R.bool.use_step_auth;
}
