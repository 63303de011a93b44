/*
 * Builds a PostPaymentUseCase for the container from two dependencies held by
 * SoftposPaymentModule: the payment service repository and the SetApiHeaderParametersUseCase.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SetApiHeaderParametersUseCase

internal object PostPaymentUseCaseFactory : Function1<DependencyResolver, com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentUseCase> {
    /**
     * Arguments are evaluated left to right, so the repository is resolved and cast before the
     * header use case. A type mismatch in either one throws ClassCastException before
     * construction.
     */
    override fun invoke(dependencyResolver: DependencyResolver): com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentUseCase =
        PostPaymentUseCase(SoftposPaymentModule.paymentServiceRepository.resolve() as PaymentRepository, SoftposPaymentModule.setApiHeaderParametersUseCase.resolve() as SetApiHeaderParametersUseCase)
}
