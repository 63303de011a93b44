/*
 * Moves each payment status response, which may be null, onto the main dispatcher before it is
 * handled.
 */
package com.quanerex.android.instore.buyerqr.ui

import com.quanerex.android.instore.buyerqr.dtos.PaymentStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BuyerQrPresenter.collectPaymentStatusResponse(response: PaymentStatusResponse?) {
    withContext(Dispatchers.Main) { handlePaymentStatusResponseOnMain(response) }
}
