/*
 * Sends a Unified Payment v2 POST and turns the outcome into a NetworkModel of PaymentModel.
 * postUnifiedPayment builds the header model from the input's header fields plus a compression
 * header. It maps the whole input into the request body and calls the remote data source. On
 * success it first passes the response's payment type id to CardTypeRepository, then maps the
 * response into a PaymentModel that keeps the same HTTP code.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.repository

import com.mercadopago.selling.data.domain.model.PaymentModel
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PostUnifiedPaymentV2Input
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success
import com.mercadopago.selling.unifiedpaymentv2.data.RemoteUnifiedPaymentV2DataSource
import com.mercadopago.selling.unifiedpaymentv2.data.api.PaymentHeaderRequestModel
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.UnifiedPaymentV2ResponseDto
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ClientInformationMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.DeviceMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentResponseMapper
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.UnifiedPaymentStateRepository
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.GetGzipCompressionHeadersUseCase

internal class PostUnifiedPaymentV2RepositoryImpl(
    private val dataSource: RemoteUnifiedPaymentV2DataSource,
    private val headerRequestMapper: DeviceMapper,
    private val postRequestMapper: ClientInformationMapper,
    private val responseMapper: PaymentResponseMapper,
    private val unifiedPaymentV2CardTypeRepository: CardTypeRepository,
    private val getGzipCompressionHeadersUseCase: GetGzipCompressionHeadersUseCase
) : UnifiedPaymentStateRepository {

    override suspend fun postUnifiedPayment(input: PostUnifiedPaymentV2Input): NetworkModel<PaymentModel> {
        val headerInput = input.headerInput
        val compressionHeader = getGzipCompressionHeadersUseCase()
        // The arguments are positional, so their order must match the PaymentHeaderRequestModel
        // constructor.
        val headerRequest = PaymentHeaderRequestModel(
            headerInput.idempotencyKey,
            headerInput.sessionId,
            headerInput.deviceId,
            headerInput.isTestUser,
            headerInput.platformId,
            compressionHeader
        )
        val postRequest = postRequestMapper.map(input)

        // Only two NetworkModel shapes are handled. The error branch rebuilds ApiExceptionWrapper
        // around the same exception, so its type parameter becomes PaymentModel.
        return when (val networkModel = dataSource.postUnifiedPaymentV2(headerRequest, postRequest)) {
            is Success<UnifiedPaymentV2ResponseDto> -> {
                // This runs before mapping and only on success, so a failed request leaves the
                // stored selling data unchanged.
                unifiedPaymentV2CardTypeRepository.updateCardType(networkModel.data.paymentTypeId)

                val paymentModel = responseMapper.toPaymentModel(
                    networkModel.code,
                    networkModel.data,
                    input.amountInput
                )
                Success(paymentModel, networkModel.code)
            }

            is ApiExceptionWrapper -> ApiExceptionWrapper(networkModel.exception)
        }
    }
}
