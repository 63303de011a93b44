/*
 * Groups manually entered card details with an optional CardPresent, and only cardPresent can be
 * replaced after construction.
 */
package com.mercadopago.payment.flow.fcu.core.vo.payments

data class DecodingRequestPresent(
    val cardNumber: String? = null,
    val securityCode: String? = null,
    val expirationMonth: String? = null,
    val expirationYear: String? = null,
    var cardPresent: CardPresent? = null
)
