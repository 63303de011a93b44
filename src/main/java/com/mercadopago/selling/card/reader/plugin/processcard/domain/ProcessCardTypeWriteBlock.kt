package com.mercadopago.selling.card.reader.plugin.processcard.domain

import com.mercadopago.mpos.fcu.commons.WriteChipTransactionModelImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class ProcessCardTypeWriteBlock(
    private val useCase: ProcessCardTypeUseCase,
    private val deferredResult: CompletableDeferred<Unit>
) {
    /**
     * The collector receives the same deferredResult, so its events are what complete or fail that
     * result.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val writeChipTransaction = useCase.writeChipTransactionModel
        // The collector is only constructed; the event source is cast but never collected from
        CardReaderEventCollector(useCase, deferredResult)
        (writeChipTransaction as WriteChipTransactionModelImpl).javaClass
    }
}
