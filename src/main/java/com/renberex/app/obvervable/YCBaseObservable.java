/*
 * Implements the data-binding Observable contract by forwarding to a PropertyChangeRegistry that
 * is created on the first added callback. Every notification names the wrapped source object as
 * the sender, not this wrapper. Until a callback has been added, notifyChange and
 * removeOnPropertyChangedCallback return without doing anything.
 */
package com.renberex.app.obvervable;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class YCBaseObservable implements Observable {

    private transient PropertyChangeRegistry mPropertyRegistry;
    /**
     * Passed as the sender to every callback, so listeners see this object rather than the
     * wrapper.
     */
    private Observable mSource;

    public YCBaseObservable(Observable source) {
        mSource = source;
    }

    public void notifyChange(int fieldId) {
        synchronized (this) {
            if (mPropertyRegistry == null) {
                return;
            }
        }
        mPropertyRegistry.notifyCallbacks(mSource,
                fieldId, null);
    }

    @Override
    public void addOnPropertyChangedCallback(
            @NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mPropertyRegistry == null) {
                mPropertyRegistry = new PropertyChangeRegistry();
            }
        }
        mPropertyRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(
            @NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mPropertyRegistry == null) {
                return;
            }
        }
        mPropertyRegistry.remove(callback);
    }
}
