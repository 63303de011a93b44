/*
 * Passes the map of each Permission to its Boolean result, unchanged, to the camera activity's
 * onPermissionResult.
 */
package com.quanerex.android.personvalidation.camera.presentation

import com.quanerex.android.mobile_permissions.permissions.Permission

internal class PermissionResultCallback(private val activity: PVCameraActivity) : (Map<Permission, Boolean>) -> Unit {
    override fun invoke(permissions: Map<Permission, Boolean>) {
        activity.onPermissionResult(permissions)
    }
}
