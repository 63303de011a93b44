package com.mercadopago.android.isp.softpos.tte.reader.domain.usecase

import com.mercadopago.android.isp.softpos.tte.reader.domain.usecase.CardReadingCollector

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * A Flow implementation that delegates collection to another flow,
 * wrapping the collector in a [CardReadingCollector] to filter null values.
 *
 * This is a cold flow that preserves the cold behavior of the source flow.
 * Each collector gets its own CardReadingCollector instance.
 */
class MappedCardReadingFlow(
    private val source: kotlinx.coroutines.flow.Flow<Any?>
) : Flow<Any?> {
    /**
     * Each collect call collects the source again, so a second collection restarts it.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val cardReadingCollector = CardReadingCollector(collector)
        // Suspends until the source completes, passing values through the wrapper.
        source.collect(cardReadingCollector)
    }
}
