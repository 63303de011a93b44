/*
 * Card details from a payment response; only lastFourDigits can be read outside the class.
 */
package com.mercadopago.selling.data.domain.model.extensions

/**
 * The private bin and paymentMethodId still count in equals, hashCode and toString.
 */
internal data class CardInfo(
    val lastFourDigits: String?,
    private val bin: String?,
    private val paymentMethodId: String?
)
