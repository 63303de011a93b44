/*
 * Turns a list of permission names into a map from each name to a status string.
 * adaptPermissionCheck finds each name in ActionPermissions.mappedNames and asks the
 * PermissionManager about its permissions. It then passes the result to resolveStatus, which picks
 * GRANTED or PROMPT.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils

import com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.model.ActionPermissions
import com.quanerex.android.mlwebkit.utils.permissions.model.PermissionStatus
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

class PermissionsAdapter {
    /**
     * Duplicate names collapse into one key. A name missing from mappedNames maps to INVALID and
     * skips the manager. Each status is stored as its toString form.
     */
    suspend fun adaptPermissionCheck(
        permissionsList: List<String>,
        permissionManager: PermissionManager,
    ): Map<String, String> =
        permissionsList.associateWith { stringPermission ->
            val permission = ActionPermissions.mappedNames[stringPermission]
            if (permission != null) {
                val responseMap =
                    permissionManager.checkPermissions(
                        *permission.permissions.toTypedArray(),
                    )
                resolveStatus(permission, responseMap)
            } else {
                PermissionStatus.INVALID
            }.toString()
        }

    fun resolveStatus(
        permissions: ActionPermissions,
        permissionResult: Map<Permission, Boolean>,
    ): PermissionStatus {
        val isGranted =
            if (permissions == ActionPermissions.LOCATION) {
                // Location counts as granted when any one of its permissions is granted, e.g. {a:
                // false, b: true} gives GRANTED.
                permissionResult.containsValue(true)
            } else {
                // Other groups need every permission granted. An empty result counts as granted.
                permissionResult.isEmpty() || permissionResult.values.all { value -> value }
            }
        return if (isGranted) PermissionStatus.GRANTED else PermissionStatus.PROMPT
    }
}
