/*
 * Builds a QR order request from a domain model, posts it through the remote data source, maps the
 * reply into a domain response and stores it in the local data source. getPaymentResult then uses
 * that stored order id to search for the payment. Call order matters: getPaymentResult returns
 * null until postQrOrder has stored a response, and once one is stored postQrOrder returns it
 * without a network call. The mapper collaborators only supply the currency descriptor, the
 * configuration repository and constants; the request and response objects themselves are built
 * here.
 */
package com.mercadopago.selling.qr.data.repository

import com.mercadopago.selling.data.configuration.data.datasource.DefaultConfigurationDataSource
import com.mercadopago.selling.data.configuration.data.repository.ConfigurationRepositoryImpl
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.printer.QrType
import com.mercadopago.selling.data.domain.model.qr.QrPaymentMethod
import com.mercadopago.selling.data.domain.model.qr.QrPaymentModel
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success
import com.mercadopago.selling.network.data.model.doOnData
import com.mercadopago.selling.qr.data.datasource.QrDataSource
import com.mercadopago.selling.qr.data.datasource.RemoteQrPaymentDataSource
import com.mercadopago.selling.qr.data.dto.post.request.PostQrOrderRequest
import com.mercadopago.selling.qr.data.dto.post.request.field.ExpirationTime
import com.mercadopago.selling.qr.data.dto.post.request.field.Integration
import com.mercadopago.selling.qr.data.dto.post.request.field.Metadata
import com.mercadopago.selling.qr.data.dto.post.request.field.Options
import com.mercadopago.selling.qr.data.dto.post.request.field.Order
import com.mercadopago.selling.qr.data.dto.post.request.field.QrConfiguration
import com.mercadopago.selling.qr.data.dto.post.request.field.QrTax
import com.mercadopago.selling.qr.data.dto.post.request.field.SponsorDto
import com.mercadopago.selling.qr.data.mapper.get.QrGetMapper
import com.mercadopago.selling.qr.data.mapper.post.request.QrOrderRequestMapper
import com.mercadopago.selling.qr.data.mapper.post.response.PaidQrResponseMapper
import com.mercadopago.selling.qr.domain.model.post.PostQrOrderRequestModel
import com.mercadopago.selling.qr.domain.model.post.PostQrOrderResponseModel
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository
import com.mercadopago.selling.utils.extensions.orTrue
import com.mercadopago.selling.utils.extensions.orZero

import java.util.Locale

/**
 * A source of qr order data.
 *
 * @property remoteDataSource Data source for qr orders from remote source.
 */
internal class QrPaymentRepositoryImpl(
    private val remoteDataSource: RemoteQrPaymentDataSource,
    private val localDataSource: QrDataSource,
    private val postQrOrderRequestMapper: QrOrderRequestMapper,
    private val postQrOrderResponseMapper: PaidQrResponseMapper,
    private val getSearchResponseMapper: QrGetMapper
) : QrPaymentRepository {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Takes posId, configuration, order fields and userId from paymentRequest, sends them as one
     * PostQrOrderRequest, and returns either the mapped response with the server's status code or
     * an ApiExceptionWrapper.
     */
    override suspend fun postQrOrder(paymentRequest: PostQrOrderRequestModel): NetworkModel<PostQrOrderResponseModel> {
        // An order that was already created is returned without calling the remote source again.
        localDataSource.postResponseData?.let { return Success(it, 201) }

        val posId = paymentRequest.posId
        val qrConfigurationModel = paymentRequest.qrConfiguration
        val integrationModel = qrConfigurationModel.integration
        // Each field is copied from the integration model, so a null integration model yields an
        // Integration with every field null; sponsor and expiration time are converted to DTOs
        // only when present.
        val integration = Integration(
            integrationModel?.integratorId,
            integrationModel?.platformId,
            integrationModel?.corporationId,
            integrationModel?.externalPosId,
            integrationModel?.storeId,
            integrationModel?.sponsor?.let { SponsorDto(it.id) },
            integrationModel?.expirationTime?.let { ExpirationTime(it.unit, it.value) },
            integrationModel?.notificationUrl
        )
        val qrConfiguration = QrConfiguration(integration, Options(qrConfigurationModel.mode))

        val currencyDescriptor = postQrOrderRequestMapper.orderMapper.currencyDescriptor
        // The tax list holds one QrTax when taxCondition is set and is null otherwise.
        val order = Order(
            paymentRequest.externalReference,
            paymentRequest.amount.setScale(currencyDescriptor.decimalPlaces, currencyDescriptor.roundingMode).toString(),
            paymentRequest.taxCondition?.let { listOf(QrTax(it)) },
            paymentRequest.description,
            paymentRequest.title
        )

        val userId = paymentRequest.userId?.toString()
        // Framework configuration is read through the repository's data source; if the
        // configuration or its framework part is null, SellingDataException is thrown and no
        // request is sent.
        val frameworkConfiguration =
            ((postQrOrderRequestMapper.configurationRepository as ConfigurationRepositoryImpl).dataSource
                as DefaultConfigurationDataSource).configuration?.frameworkConfiguration
                ?: throw SellingDataException("configuration", "configuration")
        // M_POS maps to "mobile_android" and SMART_POS to "smart_pos"; because this when is an
        // expression with no else branch, a new platform value stops compilation until it gets a
        // branch.
        val platformName = when (frameworkConfiguration.platform) {
            SellingFrameworkPlatform.M_POS -> QrOrderRequestMapper.PLATFORM_ANDROID_NAME
            SellingFrameworkPlatform.SMART_POS -> QrOrderRequestMapper.PLATFORM_SMART_POS_NAME
        }
        // userId is sent as a string, or null when absent; the type is always the METADATA_TYPE
        // constant.
        val metadata = Metadata(userId, platformName, QrOrderRequestMapper.METADATA_TYPE)

        val response = remoteDataSource.postQrOrder(
            posId,
            PostQrOrderRequest(qrConfiguration, order, metadata)
        )
        // A remote failure passes its exception through unchanged, while a success without an
        // orderId becomes ApiException.Undefined, so only responses that carry an order id reach
        // the cache.
        val postQrOrderResponse: NetworkModel<PostQrOrderResponseModel> = when (response) {
            is ApiExceptionWrapper -> ApiExceptionWrapper(response.exception)
            is Success -> {
                val postQrOrderResponseData = response.data
                postQrOrderResponseData.orderId?.let {
                    Success(
                        PostQrOrderResponseModel(
                            type = when (postQrOrderResponseData.kind.lowercase(Locale.ROOT)) {
                                QrOrderRequestMapper.QR_TYPE_PIX_KEY -> QrType.PIX
                                QrOrderRequestMapper.QR_TYPE_MERCADOPAGO_KEY -> QrType.MERCADO_PAGO
                                else -> QrType.UNKNOWN
                            },
                            qrData = postQrOrderResponseData.qrData,
                            orderId = it,
                            pollingTimeInterval = postQrOrderResponseData.pollingTimeInterval,
                            pollingFallbackTimeInterval = postQrOrderResponseData.pollingFallbackTimeInterval,
                            externalReference = postQrOrderResponseData.externalReference,
                            currencyId = postQrOrderResponseData.currencyId
                        ),
                        response.code
                    )
                } ?: ApiExceptionWrapper(ApiException.Undefined)
            }
        }
        // The mapped data is stored through doOnData, which lets later postQrOrder calls reuse it
        // and lets getPaymentResult read its orderId.
        postQrOrderResponse.doOnData { responseData ->
            localDataSource.postResponseData = responseData
        }
        return postQrOrderResponse
    }

    /**
     * Returns null without a network call when no order is stored; otherwise searches by the
     * stored orderId. The stored response is not cleared here, so repeated calls query the same
     * order.
     */
    override suspend fun getPaymentResult(): NetworkModel<QrPaymentModel>? {
        val postQrOrderResponse = localDataSource.postResponseData ?: return null
        return when (val response = remoteDataSource.getPaymentSearch(postQrOrderResponse.orderId)) {
            is ApiExceptionWrapper -> ApiExceptionWrapper(response.exception)
            is Success -> {
                val getSearchResponseData = response.data
                // The entry point is always POLLING. A tip amount or base amount that is missing
                // or not a valid number becomes null through toBigDecimalOrNull and is then passed
                // to orZero; the seller-tips flag is passed to orTrue when tips are absent.
                Success(
                    QrPaymentModel(
                        amount = getSearchResponseData.transactionAmount.toBigDecimal(),
                        paymentId = getSearchResponseData.paymentId,
                        dateApproved = getSearchResponseData.dateApproved,
                        entrypoint = QrPaymentMethod.POLLING,
                        status = getSearchResponseData.status,
                        currencyId = getSearchResponseData.currencyId,
                        tipAmount = getSearchResponseData.tips?.amount?.toBigDecimalOrNull().orZero(),
                        isTipsDirectedToSeller = getSearchResponseData.tips?.isTipsQrDirectedToSeller.orTrue(),
                        basePaymentAmount = getSearchResponseData.basePaymentAmountQr?.toBigDecimalOrNull().orZero()
                    ),
                    response.code
                )
            }
        }
    }
}
