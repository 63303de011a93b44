/*
 * Carries a single consumer credits acquisition flag, which defaults to false.
 */
package com.mercadopago.android.px.internal.domain.model

internal data class ConsumerCreditBM(
    val isConsumerCreditsAcquisition: Boolean = false
)
