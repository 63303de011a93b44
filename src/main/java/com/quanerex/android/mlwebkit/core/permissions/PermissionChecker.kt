/*
 * Wraps a PermissionManager built from the given context for permission checks.
 */
package com.quanerex.android.mlwebkit.core.permissions

import android.content.Context
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

internal class PermissionChecker(context: Context) {
    val permissionManager = PermissionManager(context)
}
