/*
 * Runs loadDashboard first, then checks read-contacts permission to choose between showing the
 * permission card and syncing contacts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

internal suspend fun checkContactsPermission(
    viewModel: DashboardHomeViewModel,
    permissionManager: PermissionManager,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit
) {
    viewModel.loadDashboard()
    val isGranted = permissionManager.hasPermission(Permission.ReadContacts)
    // The card flag is the inverse of the grant: a missing permission shows the card, and a
    // granted one hides it and triggers the sync below.
    setPermissionCard(!isGranted)
    if (isGranted) {
        syncContacts()
    }
}
