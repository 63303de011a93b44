/*
 * Reports whether a given Permission is granted, choosing a check by permission kind and running
 * it on Dispatchers.Default in a new scope that is not a child of the caller's coroutine. The
 * caller gets a Deferred and must await it for the answer.
 */
package com.quanerex.android.mobile_permissions.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

@SuppressLint("INLINED_API")
class PermissionManagerImpl {

    suspend fun checkPermissionsStatus(
        permission: Permission = Permission.ReadContacts,
        context: android.app.Activity? = null
    ): Deferred<Boolean> {

        // Nothing here suspends: the function returns the Deferred at once and the check runs
        // asynchronously.
        return CoroutineScope(Dispatchers.Default).async {
            when {
                // The three Bluetooth kinds share the multi-permission path over all of
                // permission.values.
                setOf(Permission.BluetoothConnect, Permission.BluetoothScan, Permission.BluetoothAdvertise)
                    .contains(permission) -> {

                    val permissions = permission.values
                    checkMultiplePermissions(permissions = permissions)
                }
                permission is Permission.PostNotifications -> {
                    checkSingleNotificationPermission(permissions = permission.values)
                }
                permission is Permission.WriteExternalStorage -> { //this permission changes at R version
                    // Both checks must pass, and because && short-circuits, the version-dependent
                    // check runs only after the first succeeds.
                    checkSinglePermission(permissions = permission.values) &&
                            permission.checkPermissionsByApiVersion(default = { //only checked below Android 11
                                ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            })
                }
                else -> {
                    // Every remaining kind is checked as a single permission.
                    checkSinglePermission(permissions = permission.values)
                }

            }
        }
    }
}
