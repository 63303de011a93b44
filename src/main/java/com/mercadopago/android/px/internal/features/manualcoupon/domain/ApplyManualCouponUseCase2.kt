/*
 * Builds the request body for applying a typed manual coupon code, and does no network call
 * itself. Discount settings, total amount and site id come from PaymentSettingRepository, and the
 * flow id comes from TrackingRepository. Payment methods from two sources go into one shared list:
 * every non-card method from PaymentMethodRepository first, then each enabled card application of
 * the saved one-tap items whose payer payment method is found. The only return path wraps the body
 * in Response.Success.
 */
package com.mercadopago.android.px.internal.features.manualcoupon.domain

import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.PayerPaymentMethodIdSolver
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.internal.repository.PaymentMethodRepository
import com.mercadopago.android.px.internal.repository.OneTapItemRepository
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodRepository
import com.mercadopago.android.px.internal.repository.PaymentSettingRepository
import com.mercadopago.android.px.internal.tracking.TrackingRepository
import com.mercadopago.android.px.model.PaymentTypes
import com.mercadopago.android.px.model.internal.ApplyManualCouponBody
import com.mercadopago.android.px.model.internal.DiscountParamsConfigurationDM
import com.mercadopago.android.px.tracking.internal.Tracker

/**
 * Aggregates needed info to request the discount to the backend.
 */
internal class ApplyManualCouponUseCase2(
    private val paymentSettingRepository: PaymentSettingRepository,
    private val payerPaymentMethodRepository: PayerPaymentMethodRepository,
    private val oneTapItemRepository: OneTapItemRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val trackingRepository: TrackingRepository,
    tracker: Tracker,
    override val contextProvider: ContextProvider = ContextProvider()
) : UseCase<String, ApplyManualCouponBody>(tracker) {

    override suspend fun execute(code: String): Response<ApplyManualCouponBody> { 
        val discountConfig = paymentSettingRepository.configuration.discountParamsConfiguration
        // Copies the four discount configuration fields into the DM form that the body takes.
        val configDm = DiscountParamsConfigurationDM(
            discountConfig.labels,
            discountConfig.productId,
            discountConfig.additionalParams,
            discountConfig.manualCoupon
        )

        // Shared accumulator for both sources, so the body gets all non-card entries first and
        // then the cards in one-tap item order.
        val cardPaymentMethods = mutableListOf<ApplyManualCouponBody.PaymentMethod>()
        // Non-card entries carry only their id and payment type, with no issuer or first six
        // digits.
        val notCardPaymentMethods = paymentMethodRepository.value.filterNot {
            PaymentTypes.isCardPaymentType(it.paymentTypeId)
        }.map {
            ApplyManualCouponBody.PaymentMethod(it.id, paymentTypeId = it.paymentTypeId)
        }.apply {
            cardPaymentMethods.addAll(this)
        }
        // Items marked as new payment methods are skipped, and only applications that are both
        // enabled and of a card type are kept; an item with two card applications, one enabled and
        // one not, adds at most one entry.
        val enabledCards = oneTapItemRepository.value
            .filterNot { it.isNewPaymentMethod }
            .map { oneTapItem ->
                oneTapItem.applications.filter { application ->
                    application.status.isEnabled && PaymentTypes.isCardPaymentType(application.paymentMethod.type)
                }.map { application ->
                    val key = PayerPaymentMethodKey(
                        PayerPaymentMethodIdSolver.PaymentMethodKeyHelper.resolvePayerPaymentMethodId(oneTapItem, application),
                        application.paymentMethod.type
                    )
                    // The key pairs the resolved payer payment method id with the application's
                    // type, so the same id under two types is looked up twice.
                    val ppm = payerPaymentMethodRepository.get(key)
                    // When no saved method matches, the mapped value is null and nothing is added,
                    // so that card is left out of the request.
                    ppm?.run {
                        // Fields come from the saved payer payment method, not from the
                        // application; the issuer id is null when the issuer is absent.
                        val paymentMethod = ApplyManualCouponBody.PaymentMethod(paymentMethodId, issuer?.id, firstSixDigits, paymentTypeId)
                        cardPaymentMethods.add(paymentMethod)
                        paymentMethod
                    }
                }
            }

        // Argument order is code, checkout preference total, discount config, collected methods,
        // site id, flow id.
        return ApplyManualCouponBody(
            code,
            paymentSettingRepository.checkoutPreference.totalAmount,
            configDm,
            cardPaymentMethods,
            paymentSettingRepository.siteId,
            trackingRepository.flowId
        ).run { Response.Success(this) }
    }
}
