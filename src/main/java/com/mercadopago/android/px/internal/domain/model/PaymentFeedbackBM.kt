/*
 * Holds an optional animation threshold as a Serializable value.
 */
package com.mercadopago.android.px.internal.domain.model

import java.io.Serializable

data class PaymentFeedbackBM (
    val animationThreshold: Double?
) : Serializable
