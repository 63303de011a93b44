/*
 * Assembles the onboarding pipeline: one suspend call wires each step to its collaborators and
 * returns them as a list. The collaborators come from module objects' get() calls, one
 * ServiceLocator lookup, or direct construction around the Application. Every call builds new step
 * objects; whether the resolved dependencies are shared depends on those modules. Only the list is
 * produced here, and running the steps and handling their outcomes is left to whatever consumes
 * OnboardingUseCase.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding

import android.app.Application
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerConfigurationUseCase
import com.mercadopago.android.isp.point.softpos.commons.di.OnboardingModuleDi
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModuleManagerImpl
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.ApplicationSetupStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.DeveloperOptionsStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.DynamicModuleSetupStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.InitOnboardingConfigStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.InitializePaymentConfigurationStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.PrefetchPrefixedAmountsStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.SoftposInitiativeStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.TrafficAnalyticsStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps.WelcomeStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposInstallAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.networkcallback.NetworkAvailabilityCallback
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.networkcallback.NetworkCallbackHolder
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

/**
 * Builds the ordered list of [OnboardingSource] steps for onboarding:
 * 1. [SoftposInitiativeStep]
 * 2. [WelcomeStep]
 * 3. [TrafficAnalyticsStep]
 * 4. [InitializePaymentConfigurationStep]
 * 5. [DynamicModuleSetupStep]
 * 6. [DeveloperOptionsStep]
 * 7. [ApplicationSetupStep]
 * 8. [PrefetchPrefixedAmountsStep]
 * 9. [InitOnboardingConfigStep]
 */
class DefaultOnboardingStepsProvider(private val application: Application) : OnboardingUseCase {
    /**
     * Dependencies are looked up inside this function rather than in the constructor, so the
     * lookups happen only when steps are requested, not when the provider is created.
     */
    override suspend fun buildSteps(): List<OnboardingSource> {
        // The three collaborators all come from BaseModuleCrabDI and are passed by name, so their
        // pairing with each parameter is explicit at the call site.
        val initiativeStep    = SoftposInitiativeStep(
            initiativeUseCase    = BaseModuleCrabDI.initiativeUseCase.get(),
            mlaUseCase           = BaseModuleCrabDI.mlaInitiativeUseCase.get(),
            cardReaderFeatureFlag = BaseModuleCrabDI.cardReaderV2UseCase.get()
        )
        val welcomeStep       = WelcomeStep()
        val trafficStep       = TrafficAnalyticsStep(SoftposAnalyticsModule.trafficAnalyticsDelegate.get())
        // This is the only step whose dependency comes from ServiceLocator instead of a module's
        // get(); the class is passed with null as the second argument.
        val initPaymentStep   = InitializePaymentConfigurationStep(
            initializerConfigurationUseCase = ServiceLocator.resolve(InitializerConfigurationUseCase::class.java, null)
        )
        // A new DynamicModuleManagerImpl, a NetworkAvailabilityCallback over a new
        // NetworkCallbackHolder, and a new SoftposInstallAnalytics are created on each call. The
        // Application serves as context, and the logger comes from the repository held by the
        // logger use case.
        val dynamicModuleStep = DynamicModuleSetupStep(
            dynamicModuleManager  = DynamicModuleManagerImpl(),
            appContext            = application,
            sdkSoftPosFlowUseCase = SoftposModule.sdkSoftPosFlowSelectedUseCase.get(),
            networkAvailability   = NetworkAvailabilityCallback(application, NetworkCallbackHolder()),
            installAnalytics      = SoftposInstallAnalytics(),
            crabLogger            = SoftposModule.loggerUseCase.get().loggerRepository
        )
        // Both steps need only the Application, which DeveloperOptionsStep uses for its content
        // resolver.
        val devOptionsStep    = DeveloperOptionsStep(application)
        val appSetupStep      = ApplicationSetupStep(application)
        val prefetchStep      = PrefetchPrefixedAmountsStep(SoftposModule.prefixedAmountsUseCase.get())
        val initConfigStep    = InitOnboardingConfigStep(OnboardingModuleDi.getOnboardingInitConfigUseCase.get())

        // The argument order of listOf fixes the sequence consumers receive. Reordering these
        // entries changes that sequence, and the numbered list in the class comment must then be
        // kept in step with it.
        return listOf(
            initiativeStep,
            welcomeStep,
            trafficStep,
            initPaymentStep,
            dynamicModuleStep,
            devOptionsStep,
            appSetupStep,
            prefetchStep,
            initConfigStep
        )
    }
}
