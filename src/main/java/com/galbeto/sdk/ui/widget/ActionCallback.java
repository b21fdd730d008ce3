/*
 * Single no-argument action hook that callers implement and invoke.
 */
package com.galbeto.sdk.ui.widget;

public interface ActionCallback {

    void perform();
}
