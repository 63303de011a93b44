/*
 * Wraps the message text in a NeutralSnackBarStatus and sends it out through the suspending
 * emitStatus call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NeutralSnackBarStatus

private suspend fun TransferSharedDashboardViewModel.showNeutralSnackBar(message: String) {
    emitStatus(NeutralSnackBarStatus(message))
}
