/*
 * Declares a view type that adds no members of its own beyond ActionMvpPointView.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.view

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface FeeFromView: ActionMvpPointView
