/*
 * Defines the closed set of events the refund view model emits: two carry the refund info response
 * and one carries the response of a created request.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundsender.viewModel

import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse

internal sealed class RefundSenderAction {
    data class ShowInfo(val infoResponse: InfoResponse) : RefundSenderAction()
    data class ShowCongrats(val congrats: RequestResponse) : RefundSenderAction()
    data class ShowInteractionScreen(val infoResponse: InfoResponse) : RefundSenderAction()
}
