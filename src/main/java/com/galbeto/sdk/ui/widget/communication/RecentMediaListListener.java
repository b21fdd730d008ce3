/*
 * Receives RecentMediaList's selection state and its request to show a view stub instead.
 */
package com.galbeto.sdk.ui.widget.communication;

public interface RecentMediaListListener {
    void onListVisibilityChanged(boolean listVisibility);

    void onViewStubVisibilityChanged(int viewStub, int visibility);
}
