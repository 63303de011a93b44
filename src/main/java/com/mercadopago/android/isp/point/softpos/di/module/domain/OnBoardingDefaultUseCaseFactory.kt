/*
 * Builds an OnBoardingDefaultUseCase around CommonsRepositoryModule.flowRepository, its only
 * constructor argument.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.onboarding.OnBoardingDefaultUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

object OnBoardingDefaultUseCaseFactory : Function1<DependencyResolver, OnBoardingDefaultUseCase> {
    /**
     * A new use case is constructed on every invoke, and the flow repository is resolved each time
     * this body runs.
     */
    override fun invoke(resolver: DependencyResolver): OnBoardingDefaultUseCase =
        OnBoardingDefaultUseCase(
            flowRepository = CommonsRepositoryModule.flowRepository.resolve(),
        )
}
