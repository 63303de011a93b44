/*
 * Requests fine location permission through PermissionManager and reports whether it was granted.
 * Every request carries the same fixed project and context option values.
 */
package com.quanerex.android.mp.network.data.metadata.remote.provider

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType

class PermissionProvider(private val permissionManager: PermissionManager) {

    suspend fun requestLocationPermission(): Boolean {
        // Permission request options.
        val options = mapOf(
            OptionType.PROJECT to PROJECT,
            OptionType.CONTEXT to CONTEXT
        )
        // The result maps each permission to its outcome, and only an exact true counts as
        // granted. A missing entry or a false value both give false.
        return permissionManager.requestPermissions(options, Permission.AccessFineLocation)[Permission.AccessFineLocation] == true
    }

    /**
     * Option values sent with the request.
     */
    companion object {
        private const val PROJECT = "mp-home-android"
        private const val CONTEXT = "meta-data"
    }
}
