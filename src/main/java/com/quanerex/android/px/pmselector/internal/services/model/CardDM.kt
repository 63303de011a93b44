/*
 * Describes a saved card with its expiry, number details, security code and issuer, all required.
 */
package com.quanerex.android.px.pmselector.internal.services.model

internal data class CardDM(
    val id: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val cardNumber: CardNumberDM,
    val securityCode: SecurityCodeDM,
    val issuer: IssuerDM,
)
