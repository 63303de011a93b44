/*
 * Checks the read-contacts permission, shows the permission card only when the permission is
 * missing, and syncs contacts only when it is granted.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.home

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

private suspend fun syncContactsPermission(
    permissionManager: PermissionManager,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit
) {

    permissionManager.hasPermission(Permission.ReadContacts).let {
        setPermissionCard(!it)
        if (it) {
            syncContacts()
        }
    }
}
