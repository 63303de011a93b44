package com.quanerex.android.mobile_permissions.permissions.extensions

import androidx.activity.ComponentActivity
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

/**
 * A PermissionManager for the activity whose results reach caller: a PermissionResultRegistry is
 * bound to the activity's lifecycle (subscribed to PERMISSIONS_RESULT from onCreate to onDestroy),
 * so it must be called while the activity is being constructed or created.
 */
fun registerPermissionManager(
    activity: ComponentActivity,
    caller: (Map<Permission, Boolean>) -> Unit
): PermissionManager {
    activity.lifecycle.addObserver(PermissionResultRegistry(caller))
    return PermissionManager(activity)
}
