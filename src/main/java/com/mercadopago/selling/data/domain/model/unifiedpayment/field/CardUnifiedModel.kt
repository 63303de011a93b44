package com.mercadopago.selling.data.domain.model.unifiedpayment.field

/**
 * Card data for a unified payment.
 */
data class CardUnifiedModel(
    val cardPresent: CardPresentUnifiedModel,
    val cardHolder: String?,
    val securityCode: String,
)
