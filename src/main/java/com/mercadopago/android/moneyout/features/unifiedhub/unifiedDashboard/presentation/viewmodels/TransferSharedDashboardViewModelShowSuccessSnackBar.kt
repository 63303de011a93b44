/*
 * Wraps the message text in a SuccessSnackBarStatus and sends it out through the suspending
 * emitStatus call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SuccessSnackBarStatus

private suspend fun TransferSharedDashboardViewModel.showSuccessSnackBar(message: String) {
    emitStatus(SuccessSnackBarStatus(message))
}
