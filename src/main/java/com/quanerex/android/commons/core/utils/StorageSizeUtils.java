/*
 * Reports the app's code, data and cache byte counts to a StorageStatsCallback, picking the source
 * by SDK level. On Android O and later it queries StorageStatsManager directly for the app's
 * storage volume and uid, and answers on the calling thread. On older versions it calls
 * PackageManager.getPackageSizeInfo by reflection with a PackageStatsObserver, which unwraps the
 * StorageCallbackHolder when the stats arrive.
 */
package com.quanerex.android.commons.core.utils;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.os.Build;

import com.quanerex.android.commons.core.model.ErrorModel2;
import com.quanerex.android.commons.core.model.StorageSize;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Tools to retrieve app storage size
 */
public final class StorageSizeUtils {

    private StorageSizeUtils() {
        // To prevent the calls to the constructor
    }

    /**
     * Fetches the app internal storage stats
     *
     * @param context  Application context
     * @param callback StorageStatsCallback callback
     */
    public static void fetchStorageStats(final Context context, final StorageStatsCallback callback) {
        // STORAGE_STATS_SERVICE and queryStatsForUid exist only from API 26, which is why this
        // gate is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageStats storageStats = null;
            try {
                final StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);

                if (storageStatsManager != null) {
                    storageStats = storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid);
                }
            } catch (PackageManager.NameNotFoundException | IOException e) {
                e.getMessage();
            }

            // A null result here covers a missing service, an unknown package name and an
            // IOException from the query; all three produce the same error message.
            if (storageStats == null) {
                callback.onError(new ErrorModel2("StorageStats object is null"));
            } else {
                callback.onSuccess(new StorageSize(
                        storageStats.getAppBytes(),
                        storageStats.getDataBytes(),
                        storageStats.getCacheBytes()
                ));
            }
        } else {
            // The holder passes the app callback to PackageStatsObserver as a StorageListener, and
            // the observer only answers when its listener is such a holder.
            final StorageCallbackHolder callbackHolder = new StorageCallbackHolder(callback);
            final PackageManager packageManager = context.getPackageManager();
            try {
                // Hidden API, reached through reflection
                packageManager.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class)
                        .invoke(packageManager, context.getPackageName(), new PackageStatsObserver(callbackHolder));
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Reflection failures are reported at once on the calling thread, with the
                // exception's message.
                final ErrorModel2 error = new ErrorModel2(e.getMessage());
                callbackHolder.callback.onError(error);
            }
        }
    }
}
