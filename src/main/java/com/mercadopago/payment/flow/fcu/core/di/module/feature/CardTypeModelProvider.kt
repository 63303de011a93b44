/*
 * Hands CardTypeModel creation to a new CardActionFactory on every invocation, passing it nothing,
 * so all setup of the model happens inside create.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.CardActionFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel

typealias CardTypeModelProvider = ((DiScope) -> CardTypeModel)

val cardTypeModel: CardTypeModelProvider
    get() = { CardActionFactory().create() }
