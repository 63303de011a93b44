/*
 * Emits a bare Unit on clipboardEvents, so the signal carries no data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

internal suspend fun UnifiedDashboardFMTViewModel.onClipboard() {
    clipboardEvents.emit(Unit)
}
