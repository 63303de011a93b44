/*
 * Wires the payment method selection feature into the flow's dependency container. Its single
 * inject call receives a DependencyContainer and, for each class key listed, calls createBinder
 * and passes a FeatureModuleProvider built from an integer. The module keeps no fields, so all of
 * its work happens in that one call, top to bottom in the order written.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.GetPaymentMethodsFunctionAction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.models.ChooserOptionFactory
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.presenters.PaymentMethodSelectionPresenter

class PaymentMethodSelectionModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // The integer given to FeatureModuleProvider changes on every line of this method, running
        // 17, 18, 19, 20, 21 in ascending order.
        container.createBinder(PaymentMethodSelectionPresenter::class.java).provide(FeatureModuleProvider(17))
        container.createBinder(ChooserOptionFactory::class.java).provide(FeatureModuleProvider(18))
        container.createBinder(GetPaymentMethodsFunctionAction::class.java).provide(FeatureModuleProvider(19))
        container.createBinder(PaymentAnalyticsTracker::class.java).provide(FeatureModuleProvider(20))
        container.createBinder(GetPaymentMethodsFunctionAction::class.java).provide(FeatureModuleProvider(21))
    }
}
