/*
 * Wraps the message text in an ErrorSnackBarStatus and emits it through the suspending emitStatus
 * call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ErrorSnackBarStatus

private suspend fun TransferSharedDashboardViewModel.showErrorSnackBar(message: String) {
    emitStatus(ErrorSnackBarStatus(message))
}
