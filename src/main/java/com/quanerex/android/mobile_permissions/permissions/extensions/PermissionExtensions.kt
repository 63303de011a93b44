/*
 * Helpers that flatten permissions into distinct Android permission strings, pack request results
 * into a Bundle and check grants through ContextCompat.
 */
package com.quanerex.android.mobile_permissions.permissions.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.quanerex.android.mobile_permissions.permissions.Permission
import java.io.Serializable

/**
 * Strings are collected in argument order, and distinct keeps the first occurrence of each, so two
 * permissions that share a string yield it once.
 */
fun toPermissionStrings(vararg permissions: Permission): Array<String> =
    permissions.fold(mutableListOf<String>()) { acc, value ->
        acc.apply { addAll(value.values.toList()) }
    }
    .distinct()
    .toTypedArray()

/**
 * The result map is copied, and each passed permission is then forced to false before the copy is
 * stored under the PERMISSIONS key.
 */
internal fun toBundle(permissionStatusMap: LinkedHashMap<Permission, Boolean>, permissions: Array<out Permission>?): Bundle = permissionStatusMap.toMutableMap().apply {
    permissions?.forEach {
        put(it, false)
    }
}.let {
    Bundle().apply {
        putSerializable("PERMISSIONS", it as Serializable)
    }
}

/**
 * Returns true only if every string is granted, so an empty array yields true.
 */
internal fun arePermissionsGranted(context: Context, permissions: Array<String>) = permissions.all {
    androidx.core.content.ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
}
