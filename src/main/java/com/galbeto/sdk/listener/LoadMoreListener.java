/*
 * One no-argument callback; a separate identical interface exists in the callbacks package.
 */
package com.galbeto.sdk.listener;

public interface LoadMoreListener {
    void onLoadMore();
}
