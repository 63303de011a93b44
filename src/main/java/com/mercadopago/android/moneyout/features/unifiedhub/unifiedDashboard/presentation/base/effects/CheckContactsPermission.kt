package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

/**
 * Checks if the contacts permission is granted.
 * @param permissionManager The permission manager to check the permission.
 * @param onReadContactsPermission The callback that receives whether the contacts permission is missing.
 * @param onContactsSync The callback to be invoked when the permission is granted.
 */
internal suspend fun checkContactsPermission(
    permissionManager: PermissionManager,
    onReadContactsPermission: (Boolean) -> Unit,
    onContactsSync: () -> Unit
) {
    val isGranted = permissionManager.isPermissionGranted(Permission.ReadContacts)
    // Always called first, with true when the permission is missing.
    onReadContactsPermission(!isGranted)
    // Sync runs only when the permission is already granted; no permission request is made here.
    if (isGranted) onContactsSync()
}
