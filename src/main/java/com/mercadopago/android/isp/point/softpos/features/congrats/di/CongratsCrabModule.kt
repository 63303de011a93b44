/*
 * Wires the congrats screen's dependencies: each val registers a lambda with the module's factory
 * or viewModel builders, and each lambda builds one object from instances pulled by get() on
 * delegates of this and other modules. Data flows upward: repository and use-case delegates feed
 * CongratsModelFactory, which feeds CongratsUseCase, and that plus the summary, input/output,
 * analytics and traffic objects all feed CongratsViewModel. The only branching happens in
 * congratsUseCase, where the flow configuration read from the session repository decides which
 * congrats model class is built.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.di

import com.google.android.gms.internal.mlkit_vision_face.a5
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.mercadopago.android.isp.point.commons.core.analytics.UtmDataLoader
import com.mercadopago.android.isp.point.commons.core.analytics.UtmDataLoaderImpl
import com.mercadopago.android.isp.point.softpos.commons.data.di.CommonDataCrabModule
import com.mercadopago.android.isp.point.softpos.commons.domain.di.CommonDomainCrabModule
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.features.calculator.di.CalculatorCrabModule
import com.mercadopago.android.isp.point.softpos.features.congrats.data.analytics.CongratsAnalytics
import com.mercadopago.android.isp.point.softpos.features.congrats.domain.factory.CongratsModelFactory
import com.mercadopago.android.isp.point.softpos.features.congrats.domain.usecase.CongratsUseCase
import com.mercadopago.android.isp.point.softpos.features.congrats.domain.usecase.GetCongratsInputUseCase
import com.mercadopago.android.isp.point.softpos.features.congrats.domain.usecase.SetCongratsOutputUseCase
import com.mercadopago.android.isp.point.softpos.features.congrats.domain.usecase.SummaryUseCase
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.CongratsViewModel
import com.mercadopago.android.isp.point.softpos.features.router.domain.usecase.prefilledpayment.SavePrefilledPaymentParamsUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModelImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModelImplMLA
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModelImplMLM
import com.mercadopago.payment.flow.fcu.module.utm.data.TrafficDataManager
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficAnalytics

object CongratsCrabModule : CrabDiModule() {

    /**
     * Takes the payment session manager, the same delegate CongratsViewModel also receives
     * directly.
     */
    val congratsAnalytics = factory {
        CongratsAnalytics(
            CommonsRepositoryModule.paymentSessionManagerDelegate.get()
        )
    }

    /**
     * Groups the payment history repository, three use cases and the session repository into one
     * object, so congratsUseCase can read them back as properties instead of resolving each
     * delegate itself.
     */
    val congratsModelFactory = factory {
        CongratsModelFactory(
            CommonsRepositoryModule.paymentHistoryRepositoryDelegate.get(),
            UseCaseModule.loyaltyUseCaseDelegate.get(),
            UseCaseModule.receiptUseCaseDelegate.get(),
            UseCaseModule.paymentCongratsUseCaseDelegate.get(),
            CommonsRepositoryModule.sessionRepository2Delegate.get()
        )
    }

    /**
     * The model factory is resolved first because both the flow configuration and the four
     * constructor arguments of whichever model is chosen come from its properties.
     */
    val congratsUseCase = factory {
        val modelFactory = congratsModelFactory.get()
        // The cast requires the factory's sessionRepository to be a SessionRepositoryImpl at
        // runtime; any other implementation makes this line throw ClassCastException and no use
        // case is built.
        val flowConfig = (modelFactory.sessionRepository as SessionRepositoryImpl).getFlowConfig()
        // Picks the site-specific congrats model for the current flow configuration
        val congratsModel = when {
            // Branches are tested top to bottom, so if both checks accept the flow configuration,
            // CongratsModelImplMLA is the one built.
            a5.e(flowConfig) -> CongratsModelImplMLA(
                modelFactory.paymentHistoryRepository,
                modelFactory.loyaltyUseCase,
                modelFactory.receiptUseCase,
                modelFactory.paymentCongratsUseCase
            )
            // Reached only when the first check rejected the flow configuration; when both reject
            // it, the else branch builds the plain CongratsModelImpl.
            a5.h(flowConfig) -> CongratsModelImplMLM(
                modelFactory.paymentHistoryRepository,
                modelFactory.loyaltyUseCase,
                modelFactory.receiptUseCase,
                modelFactory.paymentCongratsUseCase
            )
            else -> CongratsModelImpl(
                modelFactory.paymentHistoryRepository,
                modelFactory.loyaltyUseCase,
                modelFactory.receiptUseCase,
                modelFactory.paymentCongratsUseCase
            )
        }
        // All three model classes take the same four arguments in the same order, so
        // CongratsUseCase receives one model and does not depend on which branch ran.
        CongratsUseCase(congratsModel)
    }

    /**
     * Shares the flow state repository delegate with the input and output use cases below.
     */
    val summaryUseCase = factory {
        SummaryUseCase(
            TtpFlowEngineModuleV2.flowStateRepositoryDelegate.get(),
            CommonsRepositoryModule.sessionRepository2Delegate.get(),
            CommonDomainCrabModule.getSiteCurrencyConfigUseCase.get(),
            CommonDomainCrabModule.paymentUseCase.get()
        )
    }

    /**
     * Reads through the flow state repository together with the amount report repository.
     */
    val getCongratsInputUseCase = factory {
        GetCongratsInputUseCase(
            TtpFlowEngineModuleV2.flowStateRepositoryDelegate.get(),
            CommonDataCrabModule.amountReportRepositoryDelegate.get()
        )
    }

    /**
     * Uses only the flow state repository that getCongratsInputUseCase also receives.
     */
    val setCongratsOutputUseCase = factory {
        SetCongratsOutputUseCase(
            TtpFlowEngineModuleV2.flowStateRepositoryDelegate.get()
        )
    }

    /**
     * The explicit type argument registers the binding as UtmDataLoader, so utmDataLoader.get() is
     * typed to the interface rather than UtmDataLoaderImpl.
     */
    val utmDataLoader = factory<UtmDataLoader> {
        UtmDataLoaderImpl()
    }

    /**
     * Registered as TrafficAnalytics in the same way, hiding TrafficDataManager and its traffic
     * repository from the view model.
     */
    val trafficAnalyticDelegate = factory<TrafficAnalytics> {
        TrafficDataManager(
            CommonsRepositoryModule.trafficRepositoryDelegate.get()
        )
    }

    val savePrefilledPaymentParamsUseCase = factory {
        SavePrefilledPaymentParamsUseCase(
            CommonsRepositoryModule.prefilledPaymentRepositoryDelegate.get()
        )
    }

    /**
     * Arguments are positional and must match the CongratsViewModel constructor order; the session
     * repository and payment session manager are passed here as well as inside the use cases built
     * above.
     */
    val congratsViewModel = viewModel {
        CongratsViewModel(
            congratsUseCase.get(),
            CommonsRepositoryModule.sellerRepositoryDelegate.get(),
            congratsAnalytics.get(),
            CommonsRepositoryModule.sessionRepository2Delegate.get(),
            SoftposModule.selectedFlowUseCaseDelegate.get(),
            summaryUseCase.get(),
            getCongratsInputUseCase.get(),
            setCongratsOutputUseCase.get(),
            CommonsRepositoryModule.flowRepositoryDelegate.get(),
            CalculatorCrabModule.refreshPresetsCacheUseCaseDelegate.get(),
            utmDataLoader.get(),
            trafficAnalyticDelegate.get(),
            BaseModuleCrabDI.commonsCoreDelegate.get(),
            CommonsRepositoryModule.paymentSessionManagerDelegate.get(),
            savePrefilledPaymentParamsUseCase.get()
        )
    }
}
