package com.quanerex.android.cardform.data.model.response

import com.quanerex.android.smarttokenization.core.model.CardToken

/**
 * Result of a card registration: the associated card, its token and the payment method it was
 * registered with. Sent back to whoever started the card form.
 */
data class CardResultDto(
    val cardId: String,
    val bin: String,
    val paymentTypeId: String,
    val lastFourDigits: String,
    val paymentMethods: List<AssociatedCardPaymentMethod>,
    val cardToken: CardToken,
    val paymentMethod: PaymentMethod,
    val securityCodeProperties: SecurityCodeProperties?,
    val issuer: Issuer?,
)
