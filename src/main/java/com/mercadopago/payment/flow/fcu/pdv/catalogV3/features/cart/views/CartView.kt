/*
 * Declares a cart view type adding no members to PaymentInitializerView.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.views

import com.mercadopago.payment.flow.fcu.core.view.PaymentInitializerView

internal interface CartView : PaymentInitializerView
