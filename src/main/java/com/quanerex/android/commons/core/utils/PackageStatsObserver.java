package com.quanerex.android.commons.core.utils;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import com.quanerex.android.commons.core.model.ErrorModel2;
import com.quanerex.android.commons.core.model.StorageSize;

/**
 * Observer using the hidden API
 */
public class PackageStatsObserver extends IPackageStatsObserver.Stub {
    public final StorageListener callback;

    /**
     * The listener is kept as given. StorageSizeUtils passes a StorageCallbackHolder here.
     */
    public PackageStatsObserver(final StorageListener callback) {
        this.callback = callback;
    }

    /**
     * Passes the package's code, data and cache sizes to the app callback that the holder keeps,
     * or an error when the stats could not be read.
     */
    @Override
    public void onGetStatsCompleted(final PackageStats packageStats, final boolean succeeded) {
        if (!(callback instanceof StorageCallbackHolder)) {
            return;
        }
        final StorageStatsCallback appCallback = ((StorageCallbackHolder) callback).callback;
        if (succeeded && packageStats != null) {
            appCallback.onSuccess(new StorageSize(packageStats.codeSize, packageStats.dataSize, packageStats.cacheSize));
        } else {
            appCallback.onError(new ErrorModel2("Package stats are not available"));
        }
    }
}
