/*
 * Supplies a fresh ActionFunction each time the provider is invoked, ignoring its DiScope
 * argument.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.ActionFunction

typealias ActionFunctionProvider = ((DiScope) -> ActionFunction)

val actionFunction: ActionFunctionProvider
    get() = { ActionFunction() }
