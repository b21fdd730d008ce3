/*
 * A one-method callback that takes a CommunicationsMessage.
 */
package com.galbeto.sdk.ui.communications;

public interface CommunicationsMessageListener {
    void onMessageBound(CommunicationsMessage message);
}
