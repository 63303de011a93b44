/*
 * Ready state for the transfer-checkout response type, so consumers can tell the two payload
 * shapes apart; it prints as ReadyTransferCheckout(…).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

internal data class ReadyTransferCheckoutState(
    val response: ApiResponse<TransferCheckoutReviewAndConfirmResponse>
) : ReviewAndConfirmState {
    override fun toString(): String = "ReadyTransferCheckout(response=$response)"
}
