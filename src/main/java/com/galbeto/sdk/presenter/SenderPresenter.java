package com.galbeto.sdk.presenter;

/**
 * Sends what the sender section composed.
 */
public interface SenderPresenter {
    void sendMessage(String text);
}
