/*
 * Assembles a DownloadModuleStep from singletons held by OnboardingCrabModule, SoftposModule,
 * SoftposAnalyticsModule and NetworkModule, plus two objects built anew on each call. The resolver
 * is asked for the context three times: once for the step, once for a NetworkChangeCallback paired
 * with the shared network callback monitor, and once for an MpocRouterUseCase. The logger use case
 * is not passed whole; only its logger repository is.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import android.app.Application
import com.quanerex.android.crab_di_android.android.application.resolveContext
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.DownloadModuleStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.MpocRouterUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.networkcallback.NetworkChangeCallback

class DownloadModuleStepFactory : (DependencyResolver) -> DownloadModuleStep {
    /**
     * The router use case gets the context's applicationContext cast to Application, not the
     * resolved context. Each checkNotNull fails on a null context before that property is read.
     */
    override fun invoke(resolver: DependencyResolver) = DownloadModuleStep(
        dynamicModule = OnboardingCrabModule.dynamicModule.get(),
        context = resolver.resolveContext().also { checkNotNull(it) },
        selectedFlowUseCase = SoftposModule.selectedFlowUseCase.get(),
        networkChangeCallback = NetworkChangeCallback(
            context = resolver.resolveContext().also { checkNotNull(it) },
            networkCallbackMonitor = NetworkModule.networkCallbackMonitor.get()
        ),
        prePaymentAnalytics = SoftposAnalyticsModule.prePaymentAnalytics.get(),
        loggerRepository = SoftposModule.loggerUseCase.get().loggerRepository,
        mpocRouterUseCase = MpocRouterUseCase(
            application = resolver.resolveContext().also { checkNotNull(it) }.applicationContext as Application,
            routerConfigUseCase = SoftposModule.routerConfigUseCase.get(),
            mpocManagerProvider = MpocManagerProvider
        )
    )
}
