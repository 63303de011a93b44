/*
 * Bundles nine use cases and trackers into one holder, so a caller can take them as a single
 * dependency.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase

import com.mercadopago.selling.core.domain.usecase.TrackEventUseCase
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmFrictionUseCases
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker

/**
 * As a data class, its equality, hashing and copy come from these nine properties, and all of them
 * are read-only vals set at construction.
 */
internal data class EnterPinUseCases(
    val getEnterPinInput: GetEnterPinInput,
    val setEnterPinError: SetEnterPinError,
    val setCardData: SetCardData,
    val getFeesTitle: EnterPinUseCase,
    val getNeedsShowFeedback: PinScreenFeedbackUseCase,
    val executePtmScreenTracking: CashScreenTracker,
    val executePtmFrictionTracking: PtmFrictionUseCases,
    val getFrictionMetrics: GetFrictionMetrics,
    val trackAnalyticsEvent: TrackEventUseCase,
)
