/*
 * Reads the live CAMERA permission of an Activity and maps it to a PermissionStatus, falling back
 * to DENIED whenever the activity is closing or the check throws.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model.PermissionStatus

/**
 * Android facade for camera permission checking.
 * Uses androidx.core APIs to read the real permission state.
 */
internal class AndroidPermissionFacade : PermissionFacade {
    override fun checkPermission(activity: Activity): PermissionStatus {
        // A finishing or destroyed activity is not queried and reports DENIED.
        if (activity.isFinishing || activity.isDestroyed) {
            return PermissionStatus.DENIED
        }

        return activity.runCatching {
            val isGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
            when {
                isGranted -> PermissionStatus.GRANTED
                // Not granted with no rationale to show maps to PERMANENTLY_DENIED, which the
                // platform also returns before any first request.
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) -> PermissionStatus.DENIED
                else -> PermissionStatus.PERMANENTLY_DENIED
            }
        }.getOrDefault(PermissionStatus.DENIED)
    }
}
