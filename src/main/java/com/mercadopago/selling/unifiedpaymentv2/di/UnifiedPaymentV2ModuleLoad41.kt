/*
 * Exposes UnifiedPostPaymentUseCase under the PostPaymentUseCase supertype. It combines the state
 * use case with the process use case that UnifiedPaymentV2ModuleLoad40 builds.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentProcessUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentStateUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.UnifiedPostPaymentUseCase

internal object UnifiedPaymentV2ModuleLoad41 : () -> PostPaymentUseCase {
    override fun invoke(): PostPaymentUseCase {
        val processUseCase = ServiceLocator.get(PaymentProcessUseCase::class.java)
        val stateUseCase = ServiceLocator.get(PaymentStateUseCase::class.java)
        // The constructor takes state first and process second, the reverse of the order they are
        // resolved above.
        return UnifiedPostPaymentUseCase(stateUseCase, processUseCase)
    }
}
