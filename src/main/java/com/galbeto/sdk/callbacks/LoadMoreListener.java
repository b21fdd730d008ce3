/*
 * One no-argument callback; the listener package declares a separate, identical interface.
 */
package com.galbeto.sdk.callbacks;

public interface LoadMoreListener {
    void onLoadMore();
}
