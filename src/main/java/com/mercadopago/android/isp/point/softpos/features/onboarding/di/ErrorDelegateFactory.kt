/*
 * Wires an ErrorHandlerImpl for onboarding from delegates held in the commons, domain, flow
 * engine, analytics and repository modules. It first reads the shared collaborators into locals.
 * It then builds an ErrorStrategyBuilder from some of them plus the error navigation event bus,
 * and passes the built strategy into the handler. The builder and the handler receive the same
 * isCns and isNfcRetentionAllowed values, both fixed to false, and the resolver argument is never
 * used.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.commons.domain.di.CommonDomainCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorHandleDelegate
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorHandlerImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorStrategyBuilder
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

/**
 * Factory for creating ErrorHandleDelegate instances with all required modules.
 */
class ErrorDelegateFactory : (DependencyResolver) -> ErrorHandleDelegate {
    override fun invoke(resolver: DependencyResolver): ErrorHandleDelegate {
        // Both flags are hard-coded to false and passed to the strategy builder and to the handler
        // alike. Changing either value here therefore changes it for both.
        val isCns = false
        val isNfcRetentionAllowed = false
        // Each delegate's get() is read once into a local, and the handler is constructed from
        // these locals.
        val errorToDisplayMapper = CommonsPresentationCrabModule.errorModalMapperDelegate.get()
        val flowManager = TtpFlowEngineModuleV2.flowManagerDelegate.get()
        val resetTransientFlowStateUseCase = CommonDomainCrabModule.resetTransientFlowStateUseCase.get()
        val ttpErrorAnalytics = SoftposAnalyticsModule.ttpErrorAnalyticsDelegate.get()
        val frictionAnalyticsMapper = CommonsPresentationCrabModule.frictionAnalyticsMapperDelegate.get()
        val commonsCore = CommonsModuleDI.commonsCoreDelegate.get()
        val prefilledRepository = CommonsRepositoryModule.prefilledPaymentRepositoryDelegate.get()

        // The builder alone receives the prefilled payment repository and the error navigation
        // event bus. It gets flowManager and resetTransientFlowStateUseCase through its own get()
        // calls, not from the locals above.
        val strategyBuilder = ErrorStrategyBuilder(
            isCns = isCns,
            isNfcRetentionAllowed = isNfcRetentionAllowed,
            prefilledPaymentRepository = prefilledRepository,
            flowManager = TtpFlowEngineModuleV2.flowManagerDelegate.get(),
            resetTransientFlowStateUseCase = CommonDomainCrabModule.resetTransientFlowStateUseCase.get(),
            eventBus = CommonsPresentationCrabModule.errorNavigationChainEventBusDelegate.get()
        )

        // build() runs inline, so a strategy is created for each invocation of this factory, just
        // before the handler that receives it.
        return ErrorHandlerImpl(
            isCns = isCns,
            isNfcRetentionAllowed = isNfcRetentionAllowed,
            errorToDisplayMapper = errorToDisplayMapper,
            flowManager = flowManager,
            resetTransientFlowStateUseCase = resetTransientFlowStateUseCase,
            ttpErrorAnalytics = ttpErrorAnalytics,
            frictionAnalyticsMapper = frictionAnalyticsMapper,
            commonsCore = commonsCore,
            strategy = strategyBuilder.build()
        )
    }
}
