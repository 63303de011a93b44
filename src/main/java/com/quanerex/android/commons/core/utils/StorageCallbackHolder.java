package com.quanerex.android.commons.core.utils;

/**
 * Class to hold the callback to the app and provide compatibility
 * with the IPackageStatsObserver interface.
 */
public class StorageCallbackHolder implements StorageListener {
    /**
     * The app callback that receives both results and errors. StorageSizeUtils reports reflection
     * failures through it.
     */
    public final StorageStatsCallback callback;

    public StorageCallbackHolder(final StorageStatsCallback callback) {
        this.callback = callback;
    }

}
