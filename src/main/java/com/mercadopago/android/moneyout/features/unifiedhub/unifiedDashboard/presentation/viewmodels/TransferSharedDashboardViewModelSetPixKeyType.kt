/*
 * Bundles a pix key type and its flow into one PixKeyTypeStatus and passes it to
 * emitStatusInternal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.PixKeyTypeStatus

private suspend fun TransferSharedDashboardViewModel.setPixKeyType(pixKeyType: String, flow: String) {
    emitStatusInternal(PixKeyTypeStatus(pixKeyType, flow))
}
