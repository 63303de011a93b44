/*
 * Carries the data of one payment attempt along with an error type and an optional error message.
 * Every property is private, so other code can create and compare instances but cannot read single
 * fields.
 */
package com.mercadopago.selling.data.domain.model.ptmtrack

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import java.math.BigDecimal

data class FrictionEventModel(
    private val amount: BigDecimal,
    private val cardBin: String?,
    private val cardReader: CardReadingMethod?,
    private val cartId: String?,
    private val installmentsQuantity: Int,
    private val installmentsScheme: String?,
    private val isFallbackIndicator: Boolean,
    private val issuerId: String,
    private val processor: String?,
    private val tipAmount: BigDecimal?,
    private val paymentMethodId: String,
    private val paymentMethodType: String,
    private val errorType: String,
    private val errorMessage: String? = null
)
