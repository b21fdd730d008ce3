package com.galbeto.sdk.util;

/**
 * Told when a DataProvider's value changes: the old value, what was added and what was removed.
 */
public interface DataObserver<T> {

    void onDataChanged(DataProvider<T> provider, T oldValue, T newAddedValue, T newRemovedValue);
}
