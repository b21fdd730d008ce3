package com.galbeto.sdk.manager;

import android.os.Bundle;

import com.galbeto.sdk.presenter.likeornot.LikeOrNotCallbacks;

/**
 * Like-or-not as the photo screen sees it: the shown position kept across recreation.
 */
public interface LikeOrNotStateManager {

    void setCallbacks(LikeOrNotCallbacks callbacks);

    void restoreState(Bundle state);

    void saveState(Bundle state);

    void resume();

    void like();

    void skip();
}
