/*
 * Defines the single-use outcomes sent to the account collector screen: a congrats after
 * accepting, or fetched info in one of two forms.
 */
package com.mercadopago.android.multiplayer.tracing.entities.accountaccept.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse

sealed class AccountCollectorEvent {

    data class ShowCongrats(val congrats: RequestResponse): AccountCollectorEvent()

    data class ShowInfo(val infoResponse: InfoResponse): AccountCollectorEvent()

    /**
     * Holds the same InfoResponse as ShowInfo; the view model picks this one when that response
     * has a non-null interactionScreen.
     */
    data class ShowInteractionScreen(val infoResponse: InfoResponse): AccountCollectorEvent()

}
