/*
 * Read-only storage contract that returns a StorageResult2 for a key.
 */
package com.quanerex.android.wallet.home.api.storage;

public interface Storage {
    StorageResult2 get(final String key);
}
