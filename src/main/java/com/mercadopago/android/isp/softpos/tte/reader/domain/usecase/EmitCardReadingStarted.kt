package com.mercadopago.android.isp.softpos.tte.reader.domain.usecase

import com.mercadopago.android.isp.softpos.tte.entrypoint.events.CardReadingStartedEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits CardReadingStartedEvent to indicate the card reading has begun.
 */
internal suspend fun FlowCollector<Any?>.emitCardReadingStarted() {
    // Suspends until the downstream collector has handled the event.
    emit(CardReadingStartedEvent)
}
