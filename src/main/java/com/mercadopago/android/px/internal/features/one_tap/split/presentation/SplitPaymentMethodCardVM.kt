/*
 * Pairs the card drawing source for one split payment method with optional links keyed by card
 * position. By default no positions have links.
 */
package com.mercadopago.android.px.internal.features.one_tap.split.presentation

import com.dalleza.android.carddrawer.model.paymentmethodinfocard.PaymentMethodInfoCardSource
import com.dalleza.android.carddrawer.model.paymentmethodinfocard.PaymentMethodInfoCardView
import com.mercadopago.android.px.model.internal.LinkDM

internal data class SplitPaymentMethodCardVM(
    val source: PaymentMethodInfoCardSource,
    val clickListeners: Map<PaymentMethodInfoCardView.ContentPosition, LinkDM?> = emptyMap()
)
