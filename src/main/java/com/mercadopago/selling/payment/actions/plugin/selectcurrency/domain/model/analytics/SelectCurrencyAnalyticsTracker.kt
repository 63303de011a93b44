/*
 * Reports a select-currency interaction twice: first to the analytics use case wrapped in a
 * SwitchCallback, then to the PTM screen tracker with the source and screen.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters.SwitchCallback
import com.mercadopago.selling.core.domain.usecase.TrackEventUseCase
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker

internal class SelectCurrencyAnalyticsTracker(
    private val trackAnalyticsEvent: TrackEventUseCase,
    private val executePtmScreenTracking: CashScreenTracker
) {

    /**
     * The two calls run in sequence; if the analytics call throws, the screen tracking does not
     * run.
     */
    suspend fun track(
        event: SelectCurrencyTypeTrack,
        screen: PtmScreenEvent,
        source: Long
    ) {
        trackAnalyticsEvent(SwitchCallback(event, 10))
        executePtmScreenTracking(source, screen)
    }
}
