/*
 * Sends a payment patch to the remote data source and turns the reply into the domain result.
 * Mappers build the request header from the input's header part and the body from the whole input.
 * On success, the card type is updated and the success is tracked before the response is mapped
 * into a payment model with the reply's status code. On failure, only the exception is rewrapped,
 * and neither the card type nor analytics is touched.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.repository

import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PatchPaymentInput
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success2
import com.mercadopago.selling.unifiedpaymentv2.data.RemoteUnifiedPaymentV2DataSource
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.DeviceMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentResponseMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.UnifiedPaymentV2PatchRequestMapper
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.UnifiedPaymentRepository
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.AnalyticsTracker

class UnifiedPaymentV2RepositoryImpl(
    private val dataSource: RemoteUnifiedPaymentV2DataSource,
    private val headerRequestMapper: DeviceMapper,
    private val patchRequestMapper: UnifiedPaymentV2PatchRequestMapper,
    private val responseMapper: PaymentResponseMapper,
    private val trackUnifiedV2PaymentResponse: AnalyticsTracker,
    private val unifiedPaymentV2CardTypeRepository: CardTypeRepository
) : UnifiedPaymentRepository {

    override suspend fun patchUnifiedPayment(
        input: PatchPaymentInput
    ): NetworkModel {
        val headerRequestModel = headerRequestMapper.map(input.headerInput)
        val body = patchRequestMapper.map(input)
        return when (val response = dataSource.patchUnifiedPaymentV2(headerRequestModel, body)) {
            is Success2 -> {
                val paymentResponse = response.data
                // These side effects run before the mapping below, so they still happen if that
                // mapping throws.
                unifiedPaymentV2CardTypeRepository.updateCardType(paymentResponse.paymentTypeId)
                trackUnifiedV2PaymentResponse.trackPaymentSuccess(
                    paymentResponse,
                    input
                )
                // The same status code goes to the mapper and onto the returned wrapper, so
                // callers see the code the server sent.
                Success2(
                    responseMapper.toPaymentModel(
                        response.code,
                        paymentResponse,
                        input.amountInput
                    ),
                    response.code
                )
            }

            is ApiExceptionWrapper -> {
                // A new wrapper carrying the original exception is returned, with no tracking or
                // card type update on this path.
                ApiExceptionWrapper(response.exception)
            }
        }
    }

}
