package com.quanerex.android.nfcpayments.payments.data.repository

import com.quanerex.android.nfcpayments.payments.data.model.response.PaymentDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * SavedScreenDataCollector is responsible for transforming raw screen data into domain-level screen models
 * and forwarding them downstream to another FlowCollector.
 *
 * This class performs the following steps:
 * 1. Receives a [PaymentDTO] from the data source.
 * 2. Maps it using the repository's `screenMapper`.
 * 3. Emits the mapped result to the downstream FlowCollector.
 *
 * @property downstream The downstream [FlowCollector] that will receive the transformed data.
 * @property repository Reference to the repository holding the mappers.
 */
class SavedScreenDataCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: NfcPaymentsRepositoryImpl
) : FlowCollector<PaymentDTO> {
    override suspend fun emit(value: PaymentDTO) {
        // The mapped screen model is forwarded as Any?, so callers must cast it themselves.
        val mappedData = repository.screenMapper.map(value)
        // Must be called from the flow builder's coroutine. An exception thrown downstream
        // propagates back through the local source's collect.
        downstream.emit(mappedData)
    }
}
