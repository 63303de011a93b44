/*
 * Defines a view type that inherits ActionMvpPointView and adds no members of its own.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.views

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface PaymentMethodSelectionView : ActionMvpPointView
