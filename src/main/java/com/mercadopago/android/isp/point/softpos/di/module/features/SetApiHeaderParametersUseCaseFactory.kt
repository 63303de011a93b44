/*
 * Gives the container a SetApiHeaderParametersUseCase that needs nothing resolved from any module.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SetApiHeaderParametersUseCase

internal object SetApiHeaderParametersUseCaseFactory : Function1<DependencyResolver, com.mercadopago.payment.flow.fcu.domain.usecases.payment.SetApiHeaderParametersUseCase> {
    /**
     * The constructor receives null, so each call returns a new instance without touching
     * SoftposPaymentModule or the resolver.
     */
    override fun invoke(dependencyResolver: DependencyResolver): com.mercadopago.payment.flow.fcu.domain.usecases.payment.SetApiHeaderParametersUseCase =
        SetApiHeaderParametersUseCase(null)
}
