/*
 * Carries the checkout's query parameters and optional transfer metadata, with getters for three
 * fixed parameter keys.
 */
package com.quanerex.android.transferscheckout.checkout.domain.model

import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput

data class CheckoutInitializer(
        val queryParameters: Map<String, String>,
        val metadata: TransferRequestUserInput?
) {
    /**
     * Each getter yields null when its key is absent.
     */
    fun getJourneyId() = queryParameters["journey_id"]
    fun getFlowId() = queryParameters["flow_id"]
    fun getIdempotencyKey() = queryParameters["idempotency_key"]
}
