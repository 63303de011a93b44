/*
 * Forwards a dynamic financing screen event and a payment id to a cash screen tracker, suspending
 * until the tracker returns.
 */
package com.mercadopago.selling.dynamicfinancing.domain.usecase

import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker

internal class TrackPtmDynamicFinancingUseCase(
    private val executePtmScreenTracking: CashScreenTracker,
) {

    suspend fun trackScreen(
        screen: PtmScreenEvent.DynamicFinancingScreen,
        paymentId: Long,
    ) {
        // paymentMethodId is passed as an explicit null, so the tracker never gets a payment
        // method from this call.
        executePtmScreenTracking.trackScreenEvent(
            paymentId = paymentId,
            screen = screen,
            paymentMethodId = null,
        )
    }
}
