/*
 * Defines a view type that adds no members of its own, only inheriting ActionMvpPointView.
 */
package com.mercadopago.mpos.fcu.features.payment.cash

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface CashPaymentServiceView : ActionMvpPointView
