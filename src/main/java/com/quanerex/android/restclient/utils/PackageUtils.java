package com.quanerex.android.restclient.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the installed version of a package (this app's or another one's) for the request headers.
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    /**
     * The versionName of the installed package, or null when that package is not installed.
     */
    public static String getAppVersion(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
