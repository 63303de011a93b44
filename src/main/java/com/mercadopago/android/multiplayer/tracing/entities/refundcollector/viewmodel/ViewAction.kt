/*
 * Events the refund collector screen reacts to. Both info variants carry the InfoResponse and
 * differ only in the screen they open. ShowCongrats carries the resolve result.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcollector.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse

sealed class ViewAction {
    data class ShowInfo(val infoResponse: InfoResponse) : ViewAction()
    data class ShowInteractionScreen(val infoResponse: InfoResponse) : ViewAction()
    data class ShowCongrats(val congrats: RequestResponse) : ViewAction()
}
