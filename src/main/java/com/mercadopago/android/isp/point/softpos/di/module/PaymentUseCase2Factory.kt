/*
 * Assembles a PaymentUseCase from eleven use cases fetched from UseCaseModule. They cover attempt
 * deletion, method search, plain, delayed and integrator posting, master key, advice, refund,
 * reverse and clearing.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase

internal object PaymentUseCase2Factory : (DependencyResolver) -> PaymentUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): PaymentUseCase {
        // The eleven arguments are positional, so this sequence must follow PaymentUseCase's
        // constructor order exactly.
        return PaymentUseCase(
            UseCaseModule.deletePaymentAttemptUseCase(),
            UseCaseModule.searchPaymentMethodsUseCase(),
            UseCaseModule.postPaymentUseCase(),
            UseCaseModule.postPaymentDelayUseCase(),
            UseCaseModule.postIntegratorPaymentUseCase(),
            UseCaseModule.postIntegratorPaymentDelayUseCase(),
            UseCaseModule.getMasterKeyUseCase(),
            UseCaseModule.sendAdviceUseCase(),
            UseCaseModule.refundUseCase(),
            UseCaseModule.reverseUseCase(),
            UseCaseModule.clearTransactionDataUseCase()
        )
    }
}
