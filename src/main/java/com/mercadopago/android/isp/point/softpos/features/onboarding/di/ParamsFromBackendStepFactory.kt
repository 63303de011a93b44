/*
 * Builds the ParamsFromBackendStep used in onboarding. The object is itself the factory function,
 * so callers invoke it with a DependencyResolver and get a new step back.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.domain.CommonsInitializerModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.ParamsFromBackendStep

/**
 * [Crab Factory] Initialize Params from backend step
 */
internal object ParamsFromBackendStepFactory : (DependencyResolver) -> ParamsFromBackendStep {

    override fun invoke(dependencyResolver: DependencyResolver): ParamsFromBackendStep {
        // The initializer configuration use case comes from CommonsInitializerModule, not from the
        // onboarding module.
        val initializerConfigurationUseCase = CommonsInitializerModule.initializerConfigurationUseCaseDelegate.getValue()

        return ParamsFromBackendStep(
            initializerConfigurationUseCase = initializerConfigurationUseCase
        )
    }
}
