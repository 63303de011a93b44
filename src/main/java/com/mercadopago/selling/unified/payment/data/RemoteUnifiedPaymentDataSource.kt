/*
 * Posts a unified payment to the remote API: postUnifiedPayment spreads the header model's fields
 * and the body into one createSecurePayment call and returns the NetworkModel that
 * networkDataSource.call yields.
 */
package com.mercadopago.selling.unified.payment.data

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.unified.payment.data.api.UnifiedPaymentApi
import com.mercadopago.selling.unified.payment.data.api.UnifiedPaymentHeaderRequestModel
import com.mercadopago.selling.unified.payment.data.dto.request.UnifiedPaymentBodyRequestDto
import com.mercadopago.selling.unified.payment.data.dto.response.UnifiedPaymentResponseDto
import com.mercadopago.selling.network.data.model.NetworkModel

internal class RemoteUnifiedPaymentDataSource(
    private val api: UnifiedPaymentApi,
    private val networkDataSource: NetworkDataSource
) {

    /**
     * Suspends, so it must run in a coroutine; the result is the wrapped NetworkModel, not a
     * parsed response object.
     */
    suspend fun postUnifiedPayment(
        unifiedPaymentHeader: UnifiedPaymentHeaderRequestModel,
        unifiedPaymentBody: UnifiedPaymentBodyRequestDto
    ): NetworkModel {

        // The api call runs inside networkDataSource.call, so that data source's request
        // handling applies to it.
        return networkDataSource.call {
            // Arguments are positional, so their order must match createSecurePayment's
            // parameters; the leading true is fixed for every call.
            api.createSecurePayment(
                true,
                unifiedPaymentHeader.idempotencyId,
                unifiedPaymentHeader.installmentsCost,
                unifiedPaymentHeader.serialNumber,
                unifiedPaymentHeader.pointOfInteraction,
                unifiedPaymentHeader.processor,
                unifiedPaymentBody
            )
        }
    }

}
