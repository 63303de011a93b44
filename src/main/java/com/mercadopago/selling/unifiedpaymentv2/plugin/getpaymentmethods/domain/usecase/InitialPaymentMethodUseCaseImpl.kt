/*
 * Specializes the payment-methods use case so the initial payment method also gets a default
 * installment. Every dependency is forwarded to GetPaymentMethodsUseCaseImpl, and invoke is
 * inherited unchanged. pluginRepository and cardTypeMapper are overridden with the same values
 * passed to the parent, so both classes use one plugin and one mapper.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase

import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.data.domain.mappers.CardTypeMapper
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPlugin
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.OfflineResultMapper
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider.PaymentMethodsProvider
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.repository.PaymentMethodsDomainRepository

internal class InitialPaymentMethodUseCaseImpl(
    paymentMethodsRepository: PaymentMethodsDomainRepository,
    trackPaymentMethodsRequest: TrackPaymentMethodsRequest,
    trackPaymentMethodsResponse: TrackPaymentMethodsResponse,
    trackFriction: TrackFrictionUseCase,
    trackOfflineDecline: OfflineDeclineUseCase,
    override val pluginRepository: GetPaymentMethodsPlugin,
    override val cardTypeMapper: CardTypeMapper,
    offlinePaymentErrorMapper: OfflineResultMapper,
    trackErrorExceptionMapper: ApiExceptionMapper,
    optionalParameters: PaymentMethodsProvider
) : GetPaymentMethodsUseCaseImpl(
    paymentMethodsRepository = paymentMethodsRepository,
    pluginRepository = pluginRepository,
    trackPaymentMethodsRequest = trackPaymentMethodsRequest,
    trackPaymentMethodsResponse = trackPaymentMethodsResponse,
    offlinePaymentErrorMapper = offlinePaymentErrorMapper,
    cardTypeMapper = cardTypeMapper,
    trackOfflineDecline = trackOfflineDecline,
    trackFriction = trackFriction,
    trackErrorExceptionMapper = trackErrorExceptionMapper,
    optionalParameters = optionalParameters
) {
    /**
     * Differs from the parent only in the installment rule: here the first payer cost is applied
     * whenever any exists.
     */
    override fun setInitialPaymentMethod(initialPaymentMethod: AllowedPaymentMethod, cardType: CardType?, bin: String) {
        val paymentTypeId = initialPaymentMethod.paymentTypeId
        val paymentTypeModel = cardTypeMapper.toCardType(paymentTypeId)
        pluginRepository.updatePaymentMethod(
            paymentMethod = initialPaymentMethod,
            paymentType = paymentTypeModel
        )
        // With three payer costs the parent applies none, while this applies the first; null or
        // empty payerCosts applies nothing.
        initialPaymentMethod.payerCosts.orEmpty().firstOrNull()?.let {
            pluginRepository.applyInstallment(it)
        }
    }
}
