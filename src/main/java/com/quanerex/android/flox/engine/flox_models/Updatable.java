package com.quanerex.android.flox.engine.flox_models;

public interface Updatable {
    /**
     * Takes Object, so the implementations shown cast newData and throw on other types.
     */
    void update(Object newData);
}
