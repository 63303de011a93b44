package com.quanerex.android.devices_sdk.devices.wrappers

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

/**
 * The permission checks the device features make, through the app's permission manager.
 */
class PermissionManagerWrapper(private val permissionManager: PermissionManager) {

    fun isGranted(permission: Permission): Boolean = permissionManager.isGranted(permission)
}
