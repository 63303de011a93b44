/*
 * Builds the onboarding ViewModel. Fifteen collaborators are resolved one by one from several DI
 * modules and bundled into OnboardingCrabModule.OnboardingDependencies. That bundle is passed to
 * the ViewModel constructor together with a separately resolved commons core. The resolver
 * argument itself is never read. Every call creates a new ViewModel, while whether the resolved
 * collaborators are shared depends on how each module registers them.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.domain.di.CommonDomainCrabModule
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.domain.FtuPaymentDomainModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingViewModel

/**
 * Factory para [OnboardingViewModel].
 *
 * Constrói o ViewModel do onboarding resolvendo todas as dependências via CRAB DI
 * e repassando-as como [OnboardingCrabModule.OnboardingDependencies].
 */
internal object OnboardingViewModelFactory : (DependencyResolver) -> OnboardingViewModel {

    /**
     * Every dependency is resolved before any object is built, so the dependency bundle and the
     * ViewModel are only constructed once all sixteen lookups have returned.
     */
    override fun invoke(resolver: DependencyResolver): OnboardingViewModel {
        val onBoardingModel = FtuPaymentDomainModule.onBoardingModel.resolve()
        val sessionRepository = CommonsRepositoryModule.sessionRepository.resolve()
        val commonsDataRepository = CommonsRepositoryModule.commonsDataRepository.resolve()
        val onBoardingUseCase = OnboardingCrabModule.onBoardingUseCase.resolve()
        val deviceValidator = OnboardingCrabModule.deviceValidator.resolve()
        val faqUrlUseCase = UseCaseModule.faqUrlUseCase.resolve()
        val userStatusRepository = CommonsRepositoryModule.userStatusRepository.resolve()
        val onboardingAnalytics = OnboardingCrabModule.onboardingAnalytics.resolve()
        // This entry is named onboardingMonitorFactoryDelegate, unlike its neighbours, but its
        // result is what the bundle receives as onboardingMonitor.
        val onboardingMonitor = OnboardingCrabModule.onboardingMonitorFactoryDelegate.resolve()
        val selectedFlowUseCase = SoftposModule.selectedFlowUseCase.resolve()
        val trafficAnalytics = SoftposAnalyticsModule.trafficAnalyticsDelegate.resolve()
        val featureFlagUseCase = UseCaseModule.featureFlagUseCase.resolve()
        val verifyDeviceLocationUseCase = OnboardingCrabModule.verifyDeviceLocationUseCase.resolve()
        val prefilledPaymentRepository = CommonsRepositoryModule.prefilledPaymentRepository.resolve()
        val enableMppLogsUseCase = CommonDomainCrabModule.enableMppLogsUseCase.resolve()

        // The bundle uses named arguments, so its value order can differ from the resolution order
        // above without effect. For example, commonsDataRepository is resolved second but listed
        // sixth.
        val dependencies = OnboardingCrabModule.OnboardingDependencies(
            onBoardingModel = onBoardingModel,
            sessionRepository = sessionRepository,
            onBoardingUseCase = onBoardingUseCase,
            deviceValidator = deviceValidator,
            faqUrlUseCase = faqUrlUseCase,
            commonsDataRepository = commonsDataRepository,
            userStatusRepository = userStatusRepository,
            onboardingAnalytics = onboardingAnalytics,
            onboardingMonitor = onboardingMonitor,
            selectedFlowUseCase = selectedFlowUseCase,
            trafficAnalytics = trafficAnalytics,
            featureFlagUseCase = featureFlagUseCase,
            verifyDeviceLocationUseCase = verifyDeviceLocationUseCase,
            prefilledPaymentRepository = prefilledPaymentRepository,
            enableMppLogsUseCase = enableMppLogsUseCase
        )

        // The commons core comes from BaseModuleCrabDI rather than from one of the modules used
        // above. It is passed beside the bundle, not inside it.
        val commonsCore = BaseModuleCrabDI.commonsCore.resolve()

        return OnboardingViewModel(
            dependencies = dependencies,
            commonsCore = commonsCore
        )
    }
}
