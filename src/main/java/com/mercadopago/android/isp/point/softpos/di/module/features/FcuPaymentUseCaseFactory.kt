/*
 * Assembles FcuPaymentUseCase from eleven use cases, each taken from a SoftposPaymentModule
 * binding. One object therefore reaches the delete, search, post, delayed post, integrator post,
 * master key, advice, refund, reverse and clear-data steps.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.FcuPaymentUseCase

internal object FcuPaymentUseCaseFactory: Function1<DependencyResolver, FcuPaymentUseCase> {
    /**
     * Kotlin evaluates named arguments in the order they are written, so the bindings resolve top
     * to bottom. If one fails to resolve, construction stops before the later bindings are
     * touched.
     */
    override operator fun invoke(p1: DependencyResolver) = FcuPaymentUseCase(
        deletePaymentAttemptUseCase = SoftposPaymentModule.deletePaymentAttemptUseCase.resolveAs(),
        searchPaymentMethodsUseCase = SoftposPaymentModule.searchPaymentMethodsUseCase.resolveAs(),
        postPaymentUseCase = SoftposPaymentModule.postPaymentUseCase.resolveAs(),
        postPaymentDelayUseCase = SoftposPaymentModule.postPaymentDelayUseCase.resolveAs(),
        postIntegratorPaymentUseCase = SoftposPaymentModule.postIntegratorPaymentUseCase.resolveAs(),
        postIntegratorPaymentDelayUseCase = SoftposPaymentModule.postIntegratorPaymentDelayUseCase.resolveAs(),
        getMasterKeyUseCase = SoftposPaymentModule.getMasterKeyUseCase.resolveAs(),
        sendAdviceUseCase = SoftposPaymentModule.sendAdviceUseCase.resolveAs(),
        refundUseCase = SoftposPaymentModule.refundUseCase.resolveAs(),
        reverseUseCase = SoftposPaymentModule.reverseUseCase.resolveAs(),
        clearTransactionDataUseCase = SoftposPaymentModule.clearTransactionDataUseCase.resolveAs(),
    )
}
