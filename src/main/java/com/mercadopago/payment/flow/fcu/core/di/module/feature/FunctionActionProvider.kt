/*
 * Hands FunctionAction creation to a fresh CardCheckFactory on each invocation, and callers
 * receive the result typed only as a FunctionAction.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.CardCheckFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.FunctionAction

typealias FunctionActionProvider = ((DiScope) -> FunctionAction)

val functionAction: FunctionActionProvider
    get() = { CardCheckFactory().create() }
