/*
 * Pairs formatted screen content with the raw payment result; either may be null.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

class PaymentResponse(
    val formatted: PaymentScreenContent?,
    val raw: PaymentResult2?
)
