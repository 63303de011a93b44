/*
 * Assembles a HandlePosUseCase from five dependencies. Three are use cases taken from
 * CommonsInitializerModule delegates: onboarding default, default store creation and store. The
 * other two are pdvModel and sessionRepository2 from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.HandlePosUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

object HandlePosUseCaseFactory : Function1<DependencyResolver, HandlePosUseCase> {
    /**
     * Arguments resolve in the order written, so the onboarding and default-store delegates are
     * asked first, and an exception from any resolve() call leaves invoke before the use case is
     * constructed.
     */
    override fun invoke(resolver: DependencyResolver): HandlePosUseCase =
        HandlePosUseCase(
            onBoardingDefaultUseCase = CommonsInitializerModule.onBoardingDefaultUseCaseDelegate.resolve(),
            createDefaultStoreUseCase = CommonsInitializerModule.createDefaultStoreUseCaseDelegate.resolve(),
            pdvModel = CommonsRepositoryModule.pdvModel.resolve(),
            sessionRepository = CommonsRepositoryModule.sessionRepository2.resolve(),
            storeUseCase = CommonsInitializerModule.storeUseCaseDelegate.resolve(),
        )
}
