package com.quanerex.android.commons.core.utils;

/**
 * Observer using the hidden API
 */
public class PackageStatsObserver extends android.content.pm.a {
    public final StorageListener callback;

    /**
     * The listener is kept as given. StorageSizeUtils passes a StorageCallbackHolder here.
     */
    public PackageStatsObserver(final StorageListener callback) {
        this.callback = callback;
    }
}
