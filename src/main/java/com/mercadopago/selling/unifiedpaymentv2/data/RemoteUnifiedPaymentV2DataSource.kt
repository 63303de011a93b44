/*
 * Sends payment create and update requests through the network data source wrapper. The app
 * version, POI type and serial number headers are attached only when Z4.c returns true for the
 * client id from the client information repository. Both methods read that client information
 * before calling the API. The create path also registers a handler for HTTP 422 responses. It
 * parses the error body with the injected Gson and mappers and turns any listed actions into a
 * MissingPaymentData error, or into a plain 422 status error when there are no actions or parsing
 * fails.
 */
package com.mercadopago.selling.unifiedpaymentv2.data

import com.google.android.gms.internal.mlkit_vision_face.Z4
import com.mercadopago.selling.data.clientinformation.ClientInformationRepository
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.MissingPaymentData
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.SecurityCode2
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.model.ApiCallErrorHandlerModel
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.unifiedpaymentv2.data.api.PaymentHeaderRequestModel
import com.mercadopago.selling.unifiedpaymentv2.data.api.PaymentService
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.PaymentPatchBodyRequestDto
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.UnifiedPaymentV2PostBodyRequestDto
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.UnifiedPaymentV2Error422ResponseDto
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.UnifiedPaymentV2ResponseDto
import com.mercadopago.selling.unifiedpaymentv2.data.factory.ResponseMapperContainer
import com.mercadopago.selling.network.data.model.NetworkModel

internal class RemoteUnifiedPaymentV2DataSource(
    private val api: PaymentService,
    private val networkDataSource: NetworkDataSource,
    private val unifiedResponseErrorBodyFactory: ResponseMapperContainer,
    private val clientInformationRepository: ClientInformationRepository,
) {

    suspend fun patchUnifiedPaymentV2(
        header: PaymentHeaderRequestModel,
        body: PaymentPatchBodyRequestDto
    ): NetworkModel {
        // getOrThrow means a failed client-information lookup throws here, before any request is
        // built or sent.
        val clientInformationModel =
            clientInformationRepository.getFeatureData().getOrThrow()
        // When Z4.c is false, all three device headers become null, so the call carries only
        // retry, idempotency id and body. When true, all three come from the header model.
        val (version, poiType, poiSerialNumber) = if (Z4.c(clientInformationModel.clientId)) {
            Triple(header.appVersion, header.poiType, header.serialNumber)
        } else {
            Triple(null, null, null)
        }

        // This uses the call overload without an error handler, so a 422 from updatePayment is not
        // mapped to MissingPaymentData in this class.
        return networkDataSource.call {
            api.updatePayment(
                version,
                poiType,
                poiSerialNumber,
                header.retry,
                header.idempotencyId,
                body
            )
        }
    }

    suspend fun postUnifiedPaymentV2(
        header: PaymentHeaderRequestModel,
        body: UnifiedPaymentV2PostBodyRequestDto
    ): NetworkModel {
      val clientInformationModel =
            clientInformationRepository.getFeatureData().getOrThrow()
        val (version, poiType, poiSerialNumber) = if (Z4.c(clientInformationModel.clientId)) {
            Triple(header.appVersion, header.poiType, header.serialNumber)
        } else {
            Triple(null, null, null)
        }

        // The handler is registered with error code 422, and every branch inside it returns an
        // ApiException for the wrapper to surface.
        return networkDataSource.call(
            ApiCallErrorHandlerModel(
                onError = { errorBody ->


                    try {
                        // The error body is read fully as a string and deserialized with the
                        // shared Gson instance. A null actions field is treated as an empty list
                        // below.
                        val errorResponse = unifiedResponseErrorBodyFactory.gson
                            .fromJson(errorBody.string(), UnifiedPaymentV2Error422ResponseDto::class.java)

                        val actions = unifiedResponseErrorBodyFactory.actionsMapper.toPaymentActions(
                            errorResponse.actions ?: emptyList()
                        )

                        // Without actions, the other error fields are ignored, even if card token,
                        // security code or DCC data are present.
                        if (actions.isEmpty()) {
                            ApiException.StatusError.WithoutMessage(422)
                        } else {
                            // Each optional field is mapped only when present in the response. For
                            // example, a response with actions but no dcc yields dcc = null.
                            val missingPaymentData = MissingPaymentData(
                                actions = actions,
                                cardTokenId = errorResponse.cardTokenId,
                                securityCode = errorResponse.securityCode?.let {
                                    SecurityCode2(
                                        it.length,
                                        it.cardLocation
                                    )
                                },
                                allowedPaymentMethods = errorResponse.allowedPaymentMethods?.let {
                                        methods ->
                                    unifiedResponseErrorBodyFactory.allowedPaymentMethodsMapper.toAllowedPaymentMethods(methods)
                                },
                                dcc = errorResponse.dcc?.let {
                                    unifiedResponseErrorBodyFactory.dccMapper.toPaymentMethodModel(it)
                                }
                            )
                            ApiException.HttpError.MissingPaymentDataError(missingPaymentData)
                        }
                    } catch (e: Exception) {
                        e.message
                        // Any exception while parsing or mapping, such as malformed JSON, falls
                        // back to the same plain 422 status error as the empty-actions case.
                        ApiException.StatusError.WithoutMessage(422)
                    }
                },
                errorCode = 422
            )
        ) {
            // Unlike updatePayment, createPayment also receives the content-encoding header from
            // the header model.
            api.createPayment(
                version,
                poiType,
                poiSerialNumber,
                header.retry,
                header.idempotencyId,
                header.contentEncoding,
                body
            )
        }
    }

    companion object

}
