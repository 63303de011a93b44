/*
 * These are the events the view model emits: account info, either plain or with an interaction
 * screen, or the congrats response of a cancel request.
 */
package com.mercadopago.android.multiplayer.tracing.entities.accountcancel.viewModel

import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse

sealed class AccountSenderState {
    data class ShowInfo(val infoResponse: InfoResponse) : AccountSenderState()
    data class ShowCongrats(val congrats: RequestResponse) : AccountSenderState()
    data class ShowInteractionScreen(val infoResponse: InfoResponse) : AccountSenderState()
}
