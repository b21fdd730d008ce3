/*
 * A callback with one no-argument method, run when an update is reported.
 */
package com.galbeto.sdk.manager;

public interface UpdateListener {
    void onUpdated();
}
