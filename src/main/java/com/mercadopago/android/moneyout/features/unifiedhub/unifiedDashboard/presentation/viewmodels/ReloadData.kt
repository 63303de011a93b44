/*
 * Emits the argument-free ReloadData value through emitStatus, so every call sends the same
 * status.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ReloadData

internal suspend fun TransferSharedDashboardViewModel.reloadData() {
    emitStatus(ReloadData)
}
