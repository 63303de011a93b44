/*
 * Emits one CardReadingStartedEvent into the caller's flow collector and does nothing else.
 */
package com.mercadopago.android.isp.softpos.tte.reader.domain.usecase

import com.mercadopago.android.isp.softpos.tte.entrypoint.events.CardReadingStartedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CardReadingStartedEmitter {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(CardReadingStartedEvent)
    }
}
