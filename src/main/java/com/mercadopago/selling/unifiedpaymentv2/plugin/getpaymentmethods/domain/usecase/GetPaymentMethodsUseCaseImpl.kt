/*
 * Loads the current transaction's amount and card bin, searches the payment methods available for
 * them, and reports the search through analytics as a request event and a response event. invoke
 * wraps the whole flow in runCatching, so any thrown error comes back as a failed Result rather
 * than escaping. When the search returns an ApiExceptionWrapper, the error is mapped to an offline
 * PaymentError, tracked as a decline and as friction, stored in the shared selling data, and then
 * thrown. setInitialPaymentMethod writes a chosen method and its card type back to the plugin and
 * preselects its installment when only one is offered.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.m5
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.mappers.CardTypeMapper
import com.mercadopago.selling.data.domain.model.PaymentErrorModel
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPlugin
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPlugin2
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.extension.getStatusCode
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.OfflineResultMapper
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider.PaymentMethodsProvider
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.model.event.PaymentMethodsRequestEvent
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.model.event.PaymentMethodsResponseEvent
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.repository.PaymentMethodsDomainRepository

internal open class GetPaymentMethodsUseCaseImpl(
    open val paymentMethodsRepository: PaymentMethodsDomainRepository,
    open val pluginRepository: GetPaymentMethodsPlugin,
    open val trackPaymentMethodsRequest: TrackPaymentMethodsRequest,
    open val trackPaymentMethodsResponse: TrackPaymentMethodsResponse,
    open val cardTypeMapper: CardTypeMapper,
    open val offlinePaymentErrorMapper: OfflineResultMapper,
    open val trackFriction: TrackFrictionUseCase,
    open val trackOfflineDecline: OfflineDeclineUseCase,
    open val trackErrorExceptionMapper: ApiExceptionMapper,
    open val optionalParameters: PaymentMethodsProvider
) : GetPaymentMethodsUseCase {

    /**
     * Returns success with Unit when the search gives no error wrapper, and otherwise a failure
     * holding whatever was thrown along the way.
     */
    override suspend fun invoke(): Result<Unit> {
        return runCatching {
            // getOrThrow turns a failed feature-data load into a failure of the whole call before
            // anything is tracked or requested.
            val featureData = pluginRepository.getFeatureData().getOrThrow()
            val amount = featureData.transactionAmount
            val cardBin = featureData.cardBin

            val requestPaymentMethodEvent = PaymentMethodsRequestEvent(
                amount = amount,
                cardBin = cardBin,
                analyticsModel = trackPaymentMethodsRequest.trackerRepository.getFeatureData().getOrNull()
            )
            trackPaymentMethodsRequest.analyticService.track(requestPaymentMethodEvent)
            val amountString = amount.toString()
            // The provider's map is passed unchanged as the search's optional parameters.
            val optionalParametersMap = optionalParameters.fetch()
            val response = paymentMethodsRepository
                .searchPaymentMethods(
                    amount = amountString,
                    cardBin = cardBin,
                    optionalParameters = optionalParametersMap
                )
            // The block passed to m5.b builds a response event from the payment methods it
            // receives and tracks it with the same card bin as the request.
            m5.b(response) { paymentMethods ->
                trackPaymentMethodsResponse.analyticService.track(
                    PaymentMethodsResponseEvent(
                        paymentMethods = paymentMethods,
                        cardBin = cardBin,
                        analyticsModel = trackPaymentMethodsResponse.trackerRepository.getFeatureData().getOrNull()
                    )
                )
            }
            if (response is ApiExceptionWrapper) {
                val error = response.exception
                val offlineResultType = offlinePaymentErrorMapper.map(error)
                // Both the offline result type and the tracked exception come from the same
                // ApiException, so the stored error and the tracking agree.
                val paymentError = PaymentError.Offline(offlineResultType, trackErrorExceptionMapper.map(error))
                trackOfflineDecline.handleDecline(error)
                val statusCode = error.getStatusCode().toString()
                trackFriction(
                    message = "Get payment Methods request failed",
                    errorMessage = (error as? ApiException.StatusError.WithMessage)?.errorMessage,
                    statusCode = statusCode
                )
                // Stores the payment error in the shared selling data before failing
                val dataRepository = (pluginRepository as GetPaymentMethodsPlugin2).dataRepository
                (dataRepository as DefaultDataRepository).sellingData?.let { sellingData ->
                    dataRepository.sellingData = sellingData.copy(
                        paymentErrorModel = PaymentErrorModel(paymentErrorCause = paymentError)
                    )
                }
                // Throwing inside runCatching makes invoke return this PaymentError as its
                // failure.
                throw paymentError
            }
        }
    }

    open fun setInitialPaymentMethod(initialPaymentMethod: AllowedPaymentMethod, cardType: CardType?, bin: String) {
        val paymentTypeId = initialPaymentMethod.paymentTypeId
        // The payment type id is mapped to a card type so the plugin gets both the method and its
        // type in one update.
        val paymentTypeModel = cardTypeMapper.toCardType(paymentTypeId)
        pluginRepository.updatePaymentMethod(
            paymentMethod = initialPaymentMethod,
            paymentType = paymentTypeModel
        )
        // orEmpty treats a null list as empty, so an installment is applied only for exactly one
        // payer cost: one entry applies it, while zero, two or more apply none.
        val installment = initialPaymentMethod.payerCosts.takeIf { it.orEmpty().size == 1 }?.firstOrNull()
        if (installment != null) {
            pluginRepository.applyInstallment(installment)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
