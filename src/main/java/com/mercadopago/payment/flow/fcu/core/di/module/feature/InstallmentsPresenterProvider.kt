/*
 * Supplies an InstallmentsPresenter by building a new PresenterProvider factory on every call and
 * downcasting the result of its create().
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.PresenterProvider
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter

internal object InstallmentsPresenterProvider: (DiScope) -> InstallmentsPresenter {
    override fun invoke(scope: DiScope): InstallmentsPresenter {
        val providerfactory = PresenterProvider()
        // A create() result of any other type makes this cast throw ClassCastException.
        return providerfactory.create() as InstallmentsPresenter
    }
}
