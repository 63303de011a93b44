package com.quanerex.android.commons.core.utils;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.quanerex.android.commons.core.model.AppSizeDetail;
import com.quanerex.android.commons.core.model.AppSizeError;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Useful methods to retrieve device status.
 */
public final class DeviceInformationUtils {

    /**
     * Classic callback to return informative data.
     */
    public interface DeviceInformationCallback {
        /**
         * Called when {@link AppSizeDetail} is generated successfully.
         *
         * @param appSize the expected {@link AppSizeDetail model}.
         */
        void onAppDetailReceived(AppSizeDetail appSize);

        /**
         * In the case that can't retrieve {@link AppSizeDetail}.
         *
         * @param error with relevant data about the error.
         */
        void onError(AppSizeError error);
    }

    /**
     * Listener for package callbacks of {@link android.content.pm.PackageStats}.
     */
    public interface PackageStatsListener {

        /**
         * Method invoked from hidden {@link PackageManager#getPackageSizeInfo(String, IPackageStatsObserver)} Listener.
         *
         * @param appSize the {@link AppSizeDetail} on the most reliable way, regarding the {@link Build.VERSION#SDK_INT}.
         */
        void onPackageStatsCompleted(AppSizeDetail appSize);

        /**
         * Error in any way when using {@link PackageManager#getPackageSizeInfo(String, IPackageStatsObserver)}.
         * @param error the error model {@link AppSizeError}.
         */
        void onPackageStatsError(AppSizeError error);
    }

    private static final int DEFAULT_FLAG = 0;

    private static final String TAG = "DeviceInformationUtils";

    private static final String PACKAGE_SIZE_METHOD = "getPackageSizeInfo";

    private DeviceInformationUtils() {
        // Unused
    }

    /**
     * Method to get the size of app on device. The result is delivered to the given callback.
     *
     * @param context the context
     * @param deviceInformationCallback callback that receives the app size or the error
     */
    public static void appSizeDetail(final Context context, final DeviceInformationCallback deviceInformationCallback) {

        // On API 26 and up, sizes are read directly. Older versions call a hidden PackageManager
        // method by reflection, and its result may arrive after this method returns, on a binder
        // thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final StorageStats storageStats = getStorageStats(context);
            if (storageStats == null) {
                // Null covers a missing service, an unknown package or an IOException.
                deviceInformationCallback.onError(new AppSizeError("StorageStats object is null"));
            } else {
                deviceInformationCallback.onAppDetailReceived(new AppSizeDetail(
                        storageStats.getAppBytes(), storageStats.getDataBytes(), storageStats.getCacheBytes()));
            }

        } else {

            packageManagerInfo(context, new PackageStatsListener() {
                @Override
                public void onPackageStatsCompleted(final AppSizeDetail appSizeDetail) {
                    deviceInformationCallback.onAppDetailReceived(appSizeDetail);
                }

                @Override
                public void onPackageStatsError(final AppSizeError error) {
                    deviceInformationCallback.onError(error);
                }
            });

        }
    }

    /**
     * Method to calculate free disk space on device.
     *
     * @return free disk space
     */
    public static long getFreeDiskSpace() {

        // This measures the data partition, not external storage. The result is in bytes.
        final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());

        // get Available disk space in Bytes
        final long blockSize = statFs.getBlockSizeLong();
        final long freeBlocks = statFs.getAvailableBlocksLong();

        // Long math keeps large volumes from overflowing: 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000.
        return freeBlocks * blockSize;
    }

    /**
     * Returns null on any caught failure. The exception is dropped, so the caller gets no reason.
     */
    private static StorageStats getStorageStats(final Context context) {
        StorageStats storageStats = null;
        try {


            final StorageStatsManager storageStatsManager =
                    (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);

            final ApplicationInfo applicationInfo =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);

            if (storageStatsManager != null) {
                // storageUuid picks the volume the app is installed on, and uid limits the stats
                // to this app.
                storageStats =
                        storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid);
            }

        } catch (PackageManager.NameNotFoundException | IOException e) {
            e.getMessage();
        }
        return storageStats;
    }

    /**
     * Method to calculate total disk space on device.
     *
     * @return total disk space
     */
    public static long getTotalDiskSpace() {

        final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());

        // get total disk space in Bytes
        final long blockSize = statFs.getBlockSizeLong();
        final long totalBlocks = statFs.getBlockCountLong();

        // Long math, as in getFreeDiskSpace, so sizes past 2 GB do not wrap.
        return totalBlocks * blockSize;
    }

    private static void packageManagerInfo(final Context context, final PackageStatsListener listener) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            // These must match the hidden method's parameters exactly. Otherwise getMethod throws
            // NoSuchMethodException, which reaches the listener as an error.
            final Class[] types = { String.class, IPackageStatsObserver.class };
            final Object[] params =
                    new Object[] { context.getPackageName(), new IPackageStatsObserver.Stub() {
                        @Override
                        public void onGetStatsCompleted(final PackageStats packageStats, final boolean succeeded) {
                            listener.onPackageStatsCompleted(new AppSizeDetail(
                                    packageStats.codeSize, packageStats.dataSize, packageStats.cacheSize));
                        }
                    }
                    };

            final Method m = packageManager.getClass().getMethod(PACKAGE_SIZE_METHOD, types);
            // A successful invoke reports only through the observer. Exceptions from the call
            // arrive wrapped in InvocationTargetException.
            m.invoke(packageManager, params);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            listener.onPackageStatsError(new AppSizeError(e.getMessage()));
        }
    }

}
