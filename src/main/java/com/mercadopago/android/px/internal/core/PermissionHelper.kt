/*
 * Reports whether coarse location permission is granted, through one shared, lazily created
 * instance whose context must be assigned first.
 */
package com.mercadopago.android.px.internal.core

import android.content.Context
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

class PermissionHelper {

    lateinit var context: Context

    suspend fun isLocationGranted(): Boolean {
        // Any throwable, including a missing result for the permission or an unassigned context,
        // yields false instead of propagating.
        return try {
            checkNotNull(
                PermissionManager(context).checkPermissions(null, Permission.AccessCoarseLocation)[Permission.AccessCoarseLocation]
            )
        } catch (e: Throwable) {
            false
        }
    }

    companion object {
        val instance by lazy { PermissionHelper() }
    }
}
