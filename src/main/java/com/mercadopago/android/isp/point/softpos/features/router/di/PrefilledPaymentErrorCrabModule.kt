/*
 * Registers, in a Crab DI module, a factory for the error-handling delegate used by the
 * prefilled-payment error flow, and a view-model entry that builds PrefilledPaymentErrorViewModel
 * with that delegate. Every collaborator of the delegate is resolved from another module inside
 * the factory lambda. The reset use case and the error navigation event bus are each looked up
 * twice: once for ErrorHandlerImpl and once for its ErrorStrategy.
 */
package com.mercadopago.android.isp.point.softpos.features.router.di

import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.mercadopago.android.isp.point.softpos.commons.domain.di.CommonDomainCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorHandleDelegate
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorHandlerImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.strategy.ErrorStrategy
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.prefilledpayment.PrefilledPaymentErrorViewModel

/**
 * Crab module that wires the prefilled-payment error-handling flow.
 */
object PrefilledPaymentErrorCrabModule : CrabDiModule() {

    /**
     * The booleans are positional (false for ErrorHandlerImpl; false, then true for
     * ErrorStrategy), so reordering parameters in those constructors would silently change
     * behaviour here. flowManager is read from the card-reader payment use case rather than
     * resolved by itself.
     */
    val prefilledPaymentErrorHandleDelegate = factory<ErrorHandleDelegate> {
        // The second constructor parameter keeps its default value.
        ErrorHandlerImpl(
            false,
            errorMapper = CommonsPresentationCrabModule.errorMapper(),
            flowManager = CommonDomainCrabModule.cardReaderPaymentUseCase().flowManager,
            resetTransientFlowStateUseCase = CommonDomainCrabModule.resetTransientFlowStateUseCase(),
            ttpErrorAnalytics = SoftposAnalyticsModule.ttpErrorAnalytics(),
            secondaryErrorMapper = CommonsPresentationCrabModule.secondaryErrorMapper(),
            commonsCore = BaseModuleCrabDI.commonsCore(),
            errorNavigationChainEventBus = CommonsPresentationCrabModule.errorNavigationChainEventBus(),
            errorStrategy = ErrorStrategy(
                false,
                true,
                CommonDomainCrabModule.resetTransientFlowStateUseCase(),
                CommonsPresentationCrabModule.errorNavigationChainEventBus(),
            ),
        )
    }

    val prefilledPaymentErrorViewModel = viewModel {
        // The delegate comes from invoking the factory declared above, so this view model gets the
        // prefilled-payment wiring rather than a delegate from another module.
        PrefilledPaymentErrorViewModel(
            errorHandleDelegate = prefilledPaymentErrorHandleDelegate()
        )
    }
}
