/*
 * Appends to the caller's list each required permission that ContextCompat reports as not granted,
 * keeping the input order. The list is not cleared first, so earlier entries and repeated
 * permissions stay in it.
 */
package com.quanerex.android.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal fun addNotGrantedPermissions(
    requiredPermissions: Array<out String>,
    context: Context,
    notGrantedPermissions: MutableList<String>
) {
    for (permission in requiredPermissions) {
        if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            notGrantedPermissions.add(permission)
        }
    }
}
