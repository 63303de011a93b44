package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.appmonitoring.di.AppMonitoringModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.tracking.OnboardingMonitor

/**
 * Factory para [OnboardingMonitor].
 *
 * Constrói o monitor do onboarding via CRAB DI,
 * injetando explicitamente os delegates do App Monitoring:
 * - [AppMonitoringModule.appMonitorDelegate]
 * - [AppMonitoringModule.noOpMonitorDelegate]
 */
internal object OnboardingMonitorFactory : (DependencyResolver) -> OnboardingMonitor {
    override fun invoke(resolver: DependencyResolver): OnboardingMonitor {
        val delegate = AppMonitoringModule.appMonitorDelegate.resolve()
        val noOpAppMonitor = AppMonitoringModule.noOpMonitorDelegate.resolve()
        // The arguments are positional: the App Monitoring delegate goes first and the no-op
        // delegate second. Swapping them would compile if the types match, so keep this order.
        return OnboardingMonitor(delegate, noOpAppMonitor)
    }
}
