/*
 * Builds an InitiativeStep from the router activation delegate and the router initiative use case
 * delegate in BaseModuleCrabDI. The resolver argument is not used.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.InitiativeStep

class InitiativeStepFactory : (DependencyResolver) -> InitiativeStep {
    /**
     * Both delegates are read through get() on each invocation, while the step is being
     * constructed.
     */
    override fun invoke(resolver: DependencyResolver) = InitiativeStep(
        activateRouter = BaseModuleCrabDI.activateRouterDelegate.get(),
        routerInitiativeUseCase = BaseModuleCrabDI.routerInitiativeUseCaseDelegate.get(),
    )
}
