/*
 * Wires the router feature's object graph. Each property declares how to build one dependency, and
 * later providers call earlier ones as functions. For example, getRouteUseCase() pulls in
 * isRestylingEnabledUseCase() and coroutineDispatchers(), so construction flows down to
 * RouterViewModel. Inputs from outside the feature come through delegates of other modules:
 * UseCaseModule, CommonsRepositoryModule, BaseModuleCrabDI and CommonDomainCrabModule.
 */
package com.mercadopago.android.isp.point.softpos.features.router.di

import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.mercadopago.android.isp.point.commons.core.CommonsCore
import com.mercadopago.android.isp.point.commons.core.DispatcherProvider
import com.mercadopago.android.isp.point.softpos.commons.domain.di.CommonDomainCrabModule
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.SetSellerFlowUseCase
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.features.router.data.analytics.RouterAnalytics
import com.mercadopago.android.isp.point.softpos.features.router.domain.mapper.prefilledpayment.PrefilledPaymentDeeplinkResultMapper
import com.mercadopago.android.isp.point.softpos.features.router.domain.usecase.GetRouteUseCase
import com.mercadopago.android.isp.point.softpos.features.router.domain.usecase.IsRestylingEnabledUseCase
import com.mercadopago.android.isp.point.softpos.features.router.domain.usecase.SetupRouterInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.features.router.domain.usecase.prefilledpayment.SavePrefilledPaymentParamsUseCase
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.RouterViewModel

internal object RouterCrabModule : CrabDiModule() {

    /**
     * Registered under the CommonsCore type, so consumers receive a CommonsCore rather than a
     * DispatcherProvider. Changing the implementation here changes the dispatchers seen by
     * getRouteUseCase, setupRouterInitiativeUseCase and routerViewModel together.
     */
    val coroutineDispatchers by factory<CommonsCore> {
        DispatcherProvider()
    }

    /**
     * Within this module, getRouteUseCase is the only consumer of this provider.
     */
    val isRestylingEnabledUseCase by factory {
        IsRestylingEnabledUseCase(
            UseCaseModule.featureFlagUseCaseDelegate(),
            CommonsRepositoryModule.sessionRepositoryDelegate()
        )
    }

    val getRouteUseCase by factory {
        GetRouteUseCase(
            isRestylingEnabledUseCase(),
            coroutineDispatchers()
        )
    }

    /**
     * The session repository delegate here is the same one isRestylingEnabledUseCase uses, drawn
     * from CommonsRepositoryModule.
     */
    val setupRouterInitiativeUseCase by factory {
        SetupRouterInitiativeUseCase(
            BaseModuleCrabDI.activateRouterDelegate(),
            BaseModuleCrabDI.routerInitiativeUseCaseDelegate(),
            CommonsRepositoryModule.sessionRepositoryDelegate(),
            coroutineDispatchers(),
        )
    }

    val routerAnalytics by factory {
        RouterAnalytics()
    }

    val setSellerFlowUseCase by factory {
        SetSellerFlowUseCase(
            CommonsRepositoryModule.sellerRepositoryDelegate()
        )
    }

    val prefilledPaymentDeeplinkResultMapper by factory {
        PrefilledPaymentDeeplinkResultMapper()
    }

    val savePrefilledPaymentParamsUseCase by factory {
        SavePrefilledPaymentParamsUseCase(CommonsRepositoryModule.prefilledPaymentRepositoryDelegate())
    }

    /**
     * Declared with viewModel instead of factory. Arguments are positional, so their order must
     * match RouterViewModel's constructor; swapping two arguments of the same type would still
     * compile.
     */
    val routerViewModel by viewModel {
        RouterViewModel(
            getRouteUseCase(),
            setupRouterInitiativeUseCase(),
            setSellerFlowUseCase(),
            CommonDomainCrabModule.getSiteCurrencyConfigUseCase(),
            prefilledPaymentDeeplinkResultMapper(),
            savePrefilledPaymentParamsUseCase(),
            routerAnalytics(),
            coroutineDispatchers()
        )
    }
}
