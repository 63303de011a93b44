/*
 * Produces the FinancingCostUseCase from the payment flow initialization package, with
 * CommonsRepositoryModule.financingCostRepository as its repository argument.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.initialization.FinancingCostUseCase

object FinancingCostUseCaseFactory : Function1<DependencyResolver, FinancingCostUseCase> {
    /**
     * Each invoke constructs a new use case, and the repository is only looked up when this body
     * runs.
     */
    override fun invoke(resolver: DependencyResolver): FinancingCostUseCase =
        FinancingCostUseCase(
            repository = CommonsRepositoryModule.financingCostRepository.resolve(),
        )
}
