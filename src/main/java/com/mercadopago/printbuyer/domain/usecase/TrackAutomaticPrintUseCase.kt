/*
 * Records an automatic print. It builds a PrintEvent with POI data from the analytics repository,
 * sends it through Analytics2, then reports a PTM screen event.
 */
package com.mercadopago.printbuyer.domain.usecase

import com.mercadopago.printbuyer.domain.model.event.PrintEvent
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker

class TrackAutomaticPrintUseCase(
        private val trackerRepository: AnalyticsRepository,
        private val analyticService: Analytics2,
        private val executePtmScreenTracking: CashScreenTracker
) {

    suspend fun track(paymentId: String, model: TargetAgentModel) {

        // A failed featureData read becomes null, which gives empty POI fields. The flow attribute
        // is always "card".
        val event = PrintEvent(
                paymentId = paymentId,
                poiModel = trackerRepository.featureData.getOrNull(),
                flow = "card",
                printTicketType = model
        )
        analyticService.track(event)
        // Runs only after track returns, so a throw from track skips this screen event.
        executePtmScreenTracking.trackScreenEvent(0L, PtmScreenEvent.PrintAutomaticTicketSellerScreen, null)
    }

}
