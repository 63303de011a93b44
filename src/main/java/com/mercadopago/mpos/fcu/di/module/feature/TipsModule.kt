/*
 * Registers tips, installments and calculator pieces. Three shared screen types,
 * InstallmentsActivity, TipsActivity and CalculatorPaymentFragment, are bound to Mpos classes. The
 * presenters, analytics, tip use cases, stores and OfflineDeclineRepository get
 * FeatureProviderFunction factories with integers 9 through 23, in the order 9, then 20 to 23,
 * then 10 to 19.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalDeviceStore
import com.mercadopago.mpos.fcu.domain.repositories.ReceiptRepository
import com.mercadopago.mpos.fcu.domain.usecases.tip.IsTipEnableByUserUseCase
import com.mercadopago.mpos.fcu.domain.usecases.tip.SetStateTipUseCase
import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCases
import com.mercadopago.mpos.fcu.engine.functionsactions.TipAction
import com.mercadopago.mpos.fcu.features.ftu.tips.analytics.TipsAnalytics
import com.mercadopago.mpos.fcu.features.ftu.tips.presenter.FtuTipsPresenter
import com.mercadopago.mpos.fcu.features.installments.MposInstallmentsActivity
import com.mercadopago.mpos.fcu.features.new_payment.calculator.MposCalculatorPaymentFragment
import com.mercadopago.mpos.fcu.features.tips.activity.MposTipsActivity
import com.mercadopago.mpos.fcu.features.tips.analytics.TipsEventTracking
import com.mercadopago.mpos.fcu.features.tips.analytics.TipsFlowTracking
import com.mercadopago.mpos.fcu.features.tips.presenter.CustomTipsPresenter
import com.mercadopago.mpos.fcu.features.tips.presenter.MposTipsPresenter
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities.InstallmentsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.activities.TipsActivity
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment
import com.mercadopago.payment.flow.fcu.module.newpayment.CalculatorTracking
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository

class TipsModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // InstallmentsActivity is bound here rather than in InstallmentsModule, which registers
        // only InstallmentsAnalytics and MessageBinderHelper.
        container.createBinder(InstallmentsActivity::class.java)
            .bindTo(MposInstallmentsActivity::class.java)

        container.createBinder(CalculatorTracking::class.java)
            .factory(FeatureProviderFunction(9))

        // The FTU tips presenter, tips analytics and the two tip-state use cases take 20 to 23,
        // the top of this module's range, even though they are registered second through fifth.
        container.createBinder(FtuTipsPresenter::class.java)
            .factory(FeatureProviderFunction(20))

        container.createBinder(TipsAnalytics::class.java)
            .factory(FeatureProviderFunction(21))

        container.createBinder(SetStateTipUseCase::class.java)
            .factory(FeatureProviderFunction(22))

        container.createBinder(IsTipEnableByUserUseCase::class.java)
            .factory(FeatureProviderFunction(23))

        // From ReceiptRepository on, the integers restart at 10 and rise by one with each factory
        // call, ending at 19 on OfflineDeclineRepository.
        container.createBinder(ReceiptRepository::class.java)
            .factory(FeatureProviderFunction(10))

        container.createBinder(LocalDeviceStore::class.java)
            .factory(FeatureProviderFunction(11))

        // TipsActivity and CalculatorPaymentFragment use bindTo, so they take no integer and leave
        // the 10 to 19 sequence of the surrounding factory calls unbroken.
        container.createBinder(TipsActivity::class.java)
            .bindTo(MposTipsActivity::class.java)

        container.createBinder(MposTipsPresenter::class.java)
            .factory(FeatureProviderFunction(12))

        container.createBinder(SetStateTipUseCase::class.java)
            .factory(FeatureProviderFunction(13))

        container.createBinder(TipUseCases::class.java)
            .factory(FeatureProviderFunction(14))

        container.createBinder(TipAction::class.java)
            .factory(FeatureProviderFunction(15))

        container.createBinder(TipsEventTracking::class.java)
            .factory(FeatureProviderFunction(16))

        container.createBinder(TipsFlowTracking::class.java)
            .factory(FeatureProviderFunction(17))

        container.createBinder(CustomTipsPresenter::class.java)
            .factory(FeatureProviderFunction(18))

        container.createBinder(CalculatorPaymentFragment::class.java)
            .bindTo(MposCalculatorPaymentFragment::class.java)

        // OfflineDeclineRepository comes from the payment flow's offlinedecline package. It is the
        // last binding here and takes 19, the only value still unused in the 9 to 23 range.
        container.createBinder(OfflineDeclineRepository::class.java)
            .factory(FeatureProviderFunction(19))
    }
}
