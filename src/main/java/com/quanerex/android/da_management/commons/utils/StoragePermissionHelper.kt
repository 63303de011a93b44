/*
 * Asks the given PermissionManager for write access to external storage, tagging the request with
 * a fixed project name and the caller's flow string; nothing is returned here, so any outcome has
 * to come back through the manager.
 */
package com.quanerex.android.da_management.commons.utils

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType

object StoragePermissionHelper {

    fun requestWriteStoragePermission(
        permissionManager: PermissionManager,
        flow: String
    ) {
        permissionManager.requestPermission(
            mapOf(
                OptionType.PROJECT to "da-management-android",
                OptionType.CONTEXT to flow
            ),
            Permission.WriteExternalStorage
        )
    }
}
