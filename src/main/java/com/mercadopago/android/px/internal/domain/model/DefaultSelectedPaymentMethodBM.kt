/*
 * Names a default payment method by method and type ids; id may be null.
 */
package com.mercadopago.android.px.internal.domain.model

internal data class DefaultSelectedPaymentMethodBM(
    val paymentMethodId: String,
    val paymentTypeId: String,
    val id: String? = null
)
