/*
 * Wraps the permission manager's fine-location check in a cold, single-value flow.
 */
package com.quanerex.android.wallet.home.permissions

import com.quanerex.android.mobile_permissions.permissions.Permission
import kotlinx.coroutines.flow.flow

internal fun PermissionProvider.hasLocation() = flow {
    // Reruns on every collection, so each collector gets a fresh value.
    emit(permissionManager.a(Permission.AccessFineLocation))
}
