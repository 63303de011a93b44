/*
 * Wraps a PaymentMethodsService so a flow can emit its results: each extension suspends on one
 * service fetch, then emits that single response to the collector it is called on.
 */
package com.quanerex.android.px.pmselector.internal.data.repository

import com.quanerex.android.px.pmselector.internal.services.model.RequestBody
import com.quanerex.android.px.pmselector.internal.services.model.SelectorResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodsRepositoryImpl(private val service: PaymentMethodsService) {
    private suspend fun FlowCollector<SelectorResponse>.emitPaymentMethods(body: RequestBody) =
        emit(service.fetchPaymentMethods(body))

    /**
     * The V2 response is emitted untyped, so it needs a collector that accepts Any?.
     */
    private suspend fun FlowCollector<Any?>.emitPaymentMethodsV2(body: RequestBody) =
        emit(service.fetchPaymentMethodsV2(body))
}
