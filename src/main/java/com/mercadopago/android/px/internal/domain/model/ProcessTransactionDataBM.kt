/*
 * Bundles a payment descriptor with feedback and fallback models kept as nullable strings.
 */
package com.mercadopago.android.px.internal.domain.model

import com.mercadopago.android.px.model.IPaymentDescriptor

internal data class ProcessTransactionDataBM (
    val payment : IPaymentDescriptor,
    val feedbackModel: String?,
    val fallbackModel: String?,
)
