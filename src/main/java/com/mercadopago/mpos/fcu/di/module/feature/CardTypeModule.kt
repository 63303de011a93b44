/*
 * Registers the card-type step. FncEmvFunctionAction and CardTypeTracker get DiBindingFactory
 * factories 6 and 7, and the shared CardTypeActivity type is bound to the MposCardTypeActivity
 * class.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.di.module.DiBindingFactory
import com.mercadopago.mpos.fcu.features.card_type.activity.MposCardTypeActivity
import com.mercadopago.payment.flow.fcu.architecture.base.CardTypeTracker
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.FncEmvFunctionAction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.activities.CardTypeActivity

class CardTypeModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(FncEmvFunctionAction::class.java)
            .factory(DiBindingFactory(6))

        container.createBinder(CardTypeTracker::class.java)
            .factory(DiBindingFactory(7))

        // bindTo takes a target class instead of a factory, so this entry uses no integer.
        container.createBinder(CardTypeActivity::class.java)
            .bindTo(MposCardTypeActivity::class.java)
    }
}
