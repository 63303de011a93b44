/*
 * Navigation value carrying the originating button behavior, an optional type, and a duration that
 * defaults to zero.
 */
package com.mercadopago.selling.unified.congrats.domain.model

internal data class InvoiceWarningRefused(
    val origin: ButtonBehaviorType,
    val type: String?,
    val totalDuration: Long = 0L,
) : CongratsNavigation
