/*
 * Produces a FlowConfigurationUseCase whose repository argument is
 * CommonsRepositoryModule.flowConfigurationRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.initialization.FlowConfigurationUseCase

object FlowConfigurationUseCaseFactory : Function1<DependencyResolver, FlowConfigurationUseCase> {
    /**
     * The repository is resolved at call time, and the constructor runs on every invoke, so
     * callers get a fresh use case each time.
     */
    override fun invoke(resolver: DependencyResolver): FlowConfigurationUseCase =
        FlowConfigurationUseCase(
            repository = CommonsRepositoryModule.flowConfigurationRepository.resolve(),
        )
}
