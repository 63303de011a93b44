/*
 * Carries nullable checkout data, a split payment processor, a product id and a flow as one
 * Serializable value.
 */
package com.mercadopago.android.multiplayer.tracing.dto

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData
import com.mercadopago.android.px.core.SplitPaymentProcessor

import java.io.Serializable

/**
 * Only checkoutData may be null; the other three must be passed.
 */
data class CheckOutEvent(
    val checkoutData: CheckoutData?,
    val paymentProcessor: SplitPaymentProcessor,
    val productId: String,
    val flow: String

) : Serializable
