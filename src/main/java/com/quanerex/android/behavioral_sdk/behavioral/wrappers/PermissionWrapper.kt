package com.quanerex.android.behavioral_sdk.behavioral.wrappers

import com.quanerex.android.mobile_permissions.permissions.PermissionManager

/**
 * Holds the permission manager the location manager asks whether location may be read.
 */
internal class PermissionWrapper(val permissionManager: PermissionManager)
