/*
 * Registers the cash-payment feature. CashPaymentPresenter, CashModel and the two cash analytics
 * types each get a DiBindingFactory factory, with integers 26 to 29 in call order. The two
 * payment-flow cash activity types are bound to Mpos-prefixed activity classes.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.di.module.DiBindingFactory
import com.mercadopago.mpos.fcu.features.congrats.activities.MposCongratsCashActivity
import com.mercadopago.mpos.fcu.features.ftu.cash.MposFtuCashPaymentActivity
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.module.cash.activity.CongratsCashActivity
import com.mercadopago.payment.flow.fcu.module.cash.activity.FtuCashPaymentActivity
import com.mercadopago.payment.flow.fcu.module.cash.presenter.CashPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.cash.model.CashModel
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CashPaymentFtuAnalytics
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CongratsCashAnalytics

class CashPaymentModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(CashPaymentPresenter::class.java)
            .factory(DiBindingFactory(26))

        container.createBinder(CashModel::class.java)
            .factory(DiBindingFactory(27))

        container.createBinder(CashPaymentFtuAnalytics::class.java)
            .factory(DiBindingFactory(28))

        container.createBinder(CongratsCashAnalytics::class.java)
            .factory(DiBindingFactory(29))

        // Both bindTo calls come after all the factory calls. Each pairs an activity type from the
        // payment flow's module.cash package with an activity class from this app's features
        // packages, and neither uses an integer.
        container.createBinder(FtuCashPaymentActivity::class.java)
            .bindTo(MposFtuCashPaymentActivity::class.java)

        container.createBinder(CongratsCashActivity::class.java)
            .bindTo(MposCongratsCashActivity::class.java)
    }
}
