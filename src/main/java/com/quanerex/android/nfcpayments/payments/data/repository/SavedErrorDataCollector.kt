package com.quanerex.android.nfcpayments.payments.data.repository

import com.quanerex.android.nfcpayments.payments.data.model.response.ErrorDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * SavedErrorDataCollector is responsible for transforming raw error data into domain-level error models
 * and forwarding them downstream to another FlowCollector.
 *
 * This class performs the following steps:
 * 1. Receives a list of [ErrorDTO] from the data source.
 * 2. Maps the list using the repository's `errorsMapper`.
 * 3. Emits the mapped result to the downstream FlowCollector.
 *
 * @property downstream The downstream [FlowCollector] that will receive the transformed data.
 * @property repository Reference to the repository holding the mappers.
 */
class SavedErrorDataCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: NfcPaymentsRepositoryImpl
) : FlowCollector<List<ErrorDTO>> {
    /**
     * The mapper's result is forwarded untyped and may be null, since downstream accepts Any?.
     */
    override suspend fun emit(value: List<ErrorDTO>) {
        val mappedData = repository.errorsMapper.map(value)
        // downstream is the flow builder's collector, so emit must stay in that coroutine.
        // Emitting from another context breaks flow context preservation and throws.
        downstream.emit(mappedData)
    }
}
