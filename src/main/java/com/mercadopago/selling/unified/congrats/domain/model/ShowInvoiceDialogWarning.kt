/*
 * Effect value carrying the originating button behavior and an optional type, compared by these
 * two fields.
 */
package com.mercadopago.selling.unified.congrats.domain.model

internal data class ShowInvoiceDialogWarning(
    val origin: ButtonBehaviorType,
    val type: String?
) : CongratsEffect
