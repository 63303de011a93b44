/*
 * Supplies an InstallmentsFunctionAction by building a new FunctionActionProvider factory on each
 * call and downcasting what its create() returns.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.FunctionActionProvider
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.InstallmentsFunctionAction

internal object FunctionActionsProvider: (DiScope) -> InstallmentsFunctionAction {
    override fun invoke(scope: DiScope): InstallmentsFunctionAction {
        val providerfactory = FunctionActionProvider()
        // If create() returns any other type, this cast throws ClassCastException.
        return providerfactory.create() as InstallmentsFunctionAction
    }
}
