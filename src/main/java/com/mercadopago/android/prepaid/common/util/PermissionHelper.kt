package com.mercadopago.android.prepaid.common.util

import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity

/**
 * Utility class to handle permission checks with retry logic.
 */
public object PermissionHelper {

    /**
     * Checks if a permission is granted with retry logic.
     *
     * This method attempts to check the given permission up to three times.
     * If the permission check fails with a runtime exception, it is retried.
     * If all attempts fail, it returns false.
     *
     */
    @JvmStatic
    fun hasPermissionWithRetry(context: BaseActivity, permission: Permission): Boolean {
        // Tries three times (i = 0, 1, 2) with a fresh PermissionManager each time. Only
        // RuntimeException is retried; other throwables propagate.
        for (i in 0..2) {
            try {
                val permissionManager = PermissionManager(context)
                return permissionManager.hasPermission(permission)
            } catch (e: RuntimeException) {
                Log.debug("PermissionUtils")
            }
        }
        // Reached only when all three attempts threw, so the permission is reported as not
        // granted.
        return false
    }
}
