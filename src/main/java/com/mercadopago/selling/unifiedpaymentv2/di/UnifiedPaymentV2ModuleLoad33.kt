/*
 * Builds PaymentAnalyticsUseCase from Analytics2 and the post-payment plugin's
 * PostPaymentAnalytics, both resolved from ServiceLocator. The confirm and create use cases in
 * UnifiedPaymentV2ModuleLoad35 and 36 both depend on this type.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentAnalyticsUseCase

internal object UnifiedPaymentV2ModuleLoad33 : () -> PaymentAnalyticsUseCase {
    override fun invoke(): PaymentAnalyticsUseCase = PaymentAnalyticsUseCase(
        ServiceLocator.get(Analytics2::class.java),
        ServiceLocator.get(PostPaymentAnalytics::class.java),
    )
}
