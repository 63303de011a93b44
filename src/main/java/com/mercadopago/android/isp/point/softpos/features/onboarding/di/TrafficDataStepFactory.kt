/*
 * Assembles TrafficDataStep from two smaller steps taken from OnboardingCrabModule. One step
 * extracts UTM data and the other saves traffic data.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.TrafficDataStep

/**
 * [Crab Factory] Traffic Data Step
 */
internal object TrafficDataStepFactory : (DependencyResolver) -> TrafficDataStep {

    override fun invoke(dependencyResolver: DependencyResolver): TrafficDataStep {
        // Both sub-steps are read from the module again on every invocation of this factory,
        // before the composite step is built.
        val extractUtmDataStep = OnboardingCrabModule.extractUtmDataStep.getValue()
        val saveTrafficDataStep = OnboardingCrabModule.saveTrafficDataStep.getValue()

        return TrafficDataStep(
            extractUtmDataStep = extractUtmDataStep,
            saveTrafficDataStep = saveTrafficDataStep
        )
    }
}
