/*
 * Produces a CongratsScreenModel by creating a fresh CongratsModelFactory and calling its create()
 * on every invocation, with no locator lookup involved.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.CongratsModelFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsScreenModel

internal object ModuleNewPaymentLoad11 : Function1<DiScope, CongratsScreenModel> {
    override fun invoke(params: DiScope) = CongratsModelFactory().create()
}
