package com.quanerex.android.mlwebkit.page.ui;

/**
 * Gets and saves a stored string value.
 */
public interface StorageAccess {

    /**
     * No key is taken, so each implementation holds a single string value.
     */
    void saveStore(String data);
    String getStore();
}
