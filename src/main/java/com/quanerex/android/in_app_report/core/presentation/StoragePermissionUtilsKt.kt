/*
 * Reports whether writing to external storage is allowed. A remote feature flag chooses between
 * the permissions library and a direct platform check.
 */
package com.quanerex.android.in_app_report.core.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

@JvmField
val writeExternalStoragePermission = Permission.WriteExternalStorage

fun Context.hasWriteExternalStoragePermission(): Boolean {
    // The flag defaults to false, so the platform path runs unless the flag is explicitly on.
    return if (FeatureFlagChecker.isFeatureEnabled(
            this,
            "enable-new-permissions-lib-inappreport",
            false
        )
    ) {
        PermissionManager(this)
            .hasPermission(writeExternalStoragePermission)
    } else {
        // On API 30 (R) and above, the platform path returns true without asking the system. Below
        // that, WRITE_EXTERNAL_STORAGE must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
