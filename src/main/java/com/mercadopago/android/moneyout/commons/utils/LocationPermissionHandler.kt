package com.mercadopago.android.moneyout.commons.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_permissions.permissions.Permission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A helper class that provides coroutine-based location permission handling.
 *
 * This class simplifies the process of requesting location permissions by proving intentions launch of the settings.
 *
 * Usage:
 *
 * - Permission settings intentions launcher is registered in the Fragment and passed to this handler
 * - Permission callback interface is passed to this handler to handle the permission results
 * - The request process is launched asynchronously using coroutines.
 */

class LocationPermissionHandler(
    private val fragment: Fragment,
    private val settingsLauncher: ActivityResultLauncher<Intent>,
    private val callback: LocationPermissionCallback,
    private val permissionRequest: Lazy<BasicPermissionRequest>
) {

    /**
     * Requests the location permission from the user.
     *
     * This method is used to request the location permission from the user.
     * If the permission was previously denied by the user, it will be redirected to the app settings.
     * Otherwise, it requests the permission and notifies the callback with the result.
     */
    fun requestLocationPermission() {
        // Runs in the Fragment's lifecycleScope, so destroying the Fragment cancels a pending
        // request and its bus subscription.
        fragment.lifecycleScope.launch {
            // Without an Activity the request ends with no callback.
            val context = fragment.activity ?: return@launch

            // Check if the permission was previously denied by the user
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (fragment.isAdded) {
                    val appContext = fragment.context ?: return@launch
                    if (fragment.isAdded) {
                        // The "package" URI with this app's package name opens this app's details
                        // page in system settings.
                        val intent = Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", appContext.packageName, null)
                        )
                        // No callback is made on this path; the result is reported by
                        // checkPermissionAfterSettings.
                        settingsLauncher.launch(intent)
                    }
                }
                return@launch
            }

            // Permission hasn't been denied which means that it was not requested or the app settings had changed.
            // In both cases, launch request. If the permission is allowed then there is no impact.
            // If the permission is denied, prompt will appear or redirect to settings and prompt will not be shown
            val permissionResult =
                permissionRequest.value.requestPermission(
                    Permission.AccessFineLocation,
                    Manifest.permission.ACCESS_FINE_LOCATION)

            // The Fragment may have been detached while waiting for the result.
            if (!fragment.isAdded) return@launch

            // onPermissionResult always fires first, then exactly one of onPermissionGranted or
            // onPermissionDenied.
            val isGranted = permissionResult == PermissionResult.GRANTED
            callback.onPermissionResult(isGranted)

            when (permissionResult) {
                PermissionResult.GRANTED -> callback.onPermissionGranted()
                PermissionResult.DENIED -> callback.onPermissionDenied()
                // A permanent denial is reported the same way as a plain denial.
                PermissionResult.DENIED_FOREVER -> callback.onPermissionDenied()
            }
        }
    }

    /**
    * Called when the user returns from the system settings.
    * The callback will be invoked with the permission result.
    * If permission is granted, the callback is notified of the grant, otherwise of the denial.
    */
    fun checkPermissionAfterSettings() {
        fragment.lifecycleScope.launch {

            // Ensures the Fragment is attached before handling the location check.
            // This prevents crashes when the user returns from the system permission settings,
            // as the Fragment might be detached once the activity relaunches.
            if (!fragment.isAdded) return@launch

            // Check if the permission was granted and notify the callback.
            val isGranted = hasLocationPermission()
            // Same order as in requestLocationPermission: the boolean result first, then granted
            // or denied.
            callback.onPermissionResult(isGranted)

            if (isGranted) {
                callback.onPermissionGranted()
            } else {
                callback.onPermissionDenied()
            }
        }
    }

    /**
     * Returns whether the fine location permission is currently granted.
     */
    private suspend fun hasLocationPermission(): Boolean {
        // Reports not granted when the Fragment has no context.
        val context = fragment.context ?: return false
        // The check runs on the IO dispatcher and the result returns to the calling coroutine's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        }
    }
}
