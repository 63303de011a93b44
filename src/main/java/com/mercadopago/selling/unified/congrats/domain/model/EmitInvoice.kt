/*
 * Invoice-emission navigation; by default the duration is zero and the screen is not modal.
 */
package com.mercadopago.selling.unified.congrats.domain.model

data class EmitInvoice(
    val totalDuration: Long = 0L,
    val isAModal: Boolean = false
) : CongratsNavigation
