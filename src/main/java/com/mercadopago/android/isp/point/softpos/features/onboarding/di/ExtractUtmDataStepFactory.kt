/*
 * Produces an ExtractUtmDataStep, which takes no dependencies; the resolver is ignored.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.ExtractUtmDataStep

class ExtractUtmDataStepFactory : (DependencyResolver) -> ExtractUtmDataStep {
    /**
     * Every call constructs a separate instance.
     */
    override fun invoke(resolver: DependencyResolver) = ExtractUtmDataStep()
}
