/*
 * Supplies a VersionBlacklistPresenter for a DiScope, building a new presenter with no arguments
 * on every invoke.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.module.version_blacklist.presenter.VersionBlacklistPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object ModuleNewPaymentLoad1 : Function1<DiScope, VersionBlacklistPresenter> {
    override fun invoke(it: DiScope): VersionBlacklistPresenter = VersionBlacklistPresenter()
}
