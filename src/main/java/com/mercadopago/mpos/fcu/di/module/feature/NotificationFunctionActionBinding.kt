/*
 * Supplies a NotificationFunctionAction to the DI container by calling create() on a newly
 * constructed NotificationFunctionActionFactory. The scope is not forwarded.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.di.factories.NotificationFunctionActionFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.NotificationFunctionAction

object NotificationFunctionActionBinding : (DiScope) -> NotificationFunctionAction {
    override fun invoke(hub: DiScope): NotificationFunctionAction = NotificationFunctionActionFactory().create()
}
