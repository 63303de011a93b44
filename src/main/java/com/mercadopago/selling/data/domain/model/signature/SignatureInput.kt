/*
 * Carries display-ready signature values, with amount and installments as strings that
 * SignatureMapper has already formatted.
 */
package com.mercadopago.selling.data.domain.model.signature

import com.mercadopago.selling.data.domain.model.PoiModel

data class SignatureInput(
    val amount: String,
    val installments: String,
    val interestFree: Boolean,
    val isTotalAmount: Boolean,
    val poiModel: PoiModel
)
