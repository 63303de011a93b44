/*
 * Builds a DevModeValidationStep whose only dependency is the Android context taken from the
 * resolver.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.android.application.resolveContext
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.DevModeValidationStep

class DevModeValidationStepFactory : (DependencyResolver) -> DevModeValidationStep {
    /**
     * checkNotNull inside also throws IllegalStateException when no context resolves, so the step
     * never gets a null context.
     */
    override fun invoke(resolver: DependencyResolver) = DevModeValidationStep(
        context = resolver.resolveContext().also { checkNotNull(it) }
    )
}
