/*
 * Builds the onboarding step that saves traffic data. It gives the step the traffic analytics
 * object taken from SoftposAnalyticsModule.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.SaveTrafficDataStep

/**
 * [Crab Factory] Save Traffic Data Step
 */
internal object SaveTrafficDataStepFactory : (DependencyResolver) -> SaveTrafficDataStep {

    override fun invoke(dependencyResolver: DependencyResolver): SaveTrafficDataStep {
        // The analytics dependency comes from the shared SoftposAnalyticsModule rather than from
        // OnboardingCrabModule, so this step relies on something that lives outside the onboarding
        // package.
        val trafficAnalytics = SoftposAnalyticsModule.trafficAnalyticsDelegate.getValue()

        return SaveTrafficDataStep(
            trafficAnalytics = trafficAnalytics
        )
    }
}
