package com.quanerex.android.commons.utils.versionchecker

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * Reads the versions of installed packages.
 */
class VersionChecker {

    companion object {

        /**
         * @return the installed version of [packageName], or null when the package is not
         * installed or has no version name.
         */
        fun getVersionInfo(context: Context, packageName: String): VersionInfo? {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                val versionName = packageInfo.versionName ?: return null
                VersionInfo(versionName, PackageInfoCompat.getLongVersionCode(packageInfo).toString())
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }
}
