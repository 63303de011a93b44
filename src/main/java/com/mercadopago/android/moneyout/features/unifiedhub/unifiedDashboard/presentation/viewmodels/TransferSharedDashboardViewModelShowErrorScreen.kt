/*
 * Packs an exception and an optional string map, which may be null, into an ErrorScreenStatus and
 * emits it through emitStatus.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ErrorScreenStatus
import java.util.HashMap

private suspend fun TransferSharedDashboardViewModel.showErrorScreen(
    exception: Exception,
    extraData: HashMap<String, String>?
) {
    emitStatus(ErrorScreenStatus(exception, extraData))
}
