/*
 * Waits the given seconds (30 becomes a 30000 ms delay), then posts a PaymentMethodsAdapter action
 * carrying the QR content.
 */
package com.quanerex.android.instore.presentation.buyerqr.viewmodels

import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrData
import kotlinx.coroutines.delay

internal suspend fun ISBuyerQrViewModel.startQrRefreshTimer(
    refreshTimeSeconds: Long,
    buyerQrData: ISBuyerQrData.QrContent
) {
    delay(refreshTimeSeconds * 1000)

    postAction(PaymentMethodsAdapter(buyerQrData))
}
