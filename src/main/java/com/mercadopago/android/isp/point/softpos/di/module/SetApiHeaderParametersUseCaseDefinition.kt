/*
 * Builds a SetApiHeaderParametersUseCase with null as its constructor argument; nothing is
 * resolved, and each invoke call yields a new instance.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SetApiHeaderParametersUseCase

internal object SetApiHeaderParametersUseCaseDefinition : Function1<DependencyResolver, SetApiHeaderParametersUseCase> {
    override fun invoke(resolver: DependencyResolver) = SetApiHeaderParametersUseCase(null)
}
