package com.quanerex.android.dogfooding.configure.infrastructure.localStorage;

import java.io.Serializable;

/**
 * Key-value storage of the dogfooding settings.
 */
public interface LocalStorageSource {

    void put(String key, Serializable value);

    /** The stored value, or null when the key is absent or cannot be read. */
    Serializable get(String key);

    void remove(String key);
}
