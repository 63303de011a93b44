package com.quanerex.android.flox.engine.flox_models;

public interface Updatable<T> {
    /**
     * Merges the values of newData into this data.
     */
    void update(T newData);
}
