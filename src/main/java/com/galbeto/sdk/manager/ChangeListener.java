/*
 * One no-argument onChanged callback, the interface's only method.
 */
package com.galbeto.sdk.manager;

public interface ChangeListener {
    void onChanged();
}
