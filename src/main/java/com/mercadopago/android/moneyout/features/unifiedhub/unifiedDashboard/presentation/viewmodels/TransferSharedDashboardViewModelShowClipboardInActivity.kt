/*
 * Emits the single ClipboardStatus value, which takes no arguments, through the suspending
 * emitStatus call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ClipboardStatus

private suspend fun TransferSharedDashboardViewModel.showClipboardInActivity() {
    emitStatus(ClipboardStatus)
}
