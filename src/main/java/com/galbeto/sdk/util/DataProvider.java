/*
 * Subclasses call notifyObservers on a change; every observer registered at that moment receives
 * the provider and the three values.
 */
package com.galbeto.sdk.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds observers of a value and tells them of its changes.
 */
public class DataProvider<T> {

    private final List<DataObserver<T>> observers = new ArrayList<>();

    public void addObserver(DataObserver<T> observer) {
        observers.add(observer);
    }

    public void removeObserver(DataObserver<T> observer) {
        observers.remove(observer);
    }

    protected void notifyObservers(T oldValue, T newAddedValue, T newRemovedValue) {
        // Iterates a copy, so an observer may add or remove observers during the call without
        // breaking the loop.
        for (DataObserver<T> observer : new ArrayList<>(observers)) {
            observer.onDataChanged(this, oldValue, newAddedValue, newRemovedValue);
        }
    }
}
