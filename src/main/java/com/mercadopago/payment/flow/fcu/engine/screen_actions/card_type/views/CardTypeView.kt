/*
 * Defines a view interface extending ActionMvpPointView, adding one no-argument callback with no
 * return value.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.views

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

internal interface CardTypeView : ActionMvpPointView {

    fun onCardTypesShown()
}
