/*
 * Builds a PtmScreenEventModel from a screen event and publishes it through PtmObserveUseCase, but
 * only when PtmFetchUseCase reports a smart POS. On each tracked call it reads the feature data
 * from PtmTrackStepPlugin and the payment system from FirstPaymentSystemUseCase.
 */
package com.mercadopago.selling.ptm.domain.usecase.screen.cash

import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase
import com.mercadopago.selling.data.domain.model.ptmtrack.PtmScreenEventModel
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackStepPlugin
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.PtmFetchUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmObserveUseCase

/**
 * Tracks a cash screen event, only when running on a smart POS.
 */
internal class CashScreenTracker(
    private val hasPTMTrack: PtmFetchUseCase,
    private val trackPtmScreenEvent: PtmObserveUseCase,
    private val screenEventRepository: PtmTrackStepPlugin,
    private val getPaymentSystemId: FirstPaymentSystemUseCase,
) {
    suspend fun trackScreenEvent(timestamp: Long, screenEvent: PtmScreenEvent, extra: String) {
        // On any other platform the method returns at once, without reading feature data or the
        // payment system, so nothing is published.
        if (hasPTMTrack.isSmartPos()) {
            // The model takes its fields in this order; getOrNull puts null into the feature-data
            // slot when getFeatureData holds no value, so the event is still built.
            val ptmScreenModel = PtmScreenEventModel(
                screenEvent.screenName,
                screenEvent.screenAction,
                timestamp,
                screenEventRepository.getFeatureData().getOrNull(),
                getPaymentSystemId().system,
                extra
            )
            // Publishing is the only suspending step besides whatever the injected use cases do.
            trackPtmScreenEvent.publish(ptmScreenModel)
        }
    }
}
