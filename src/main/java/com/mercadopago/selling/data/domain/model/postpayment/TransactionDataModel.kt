/*
 * Holds transaction data where only isFallback is required; pinValidation, cdcvmValidation and
 * every tag field may be null, and tag values stay plain strings.
 */
package com.mercadopago.selling.data.domain.model.postpayment

data class TransactionDataModel(
    val pinValidation: String?,
    val isFallback: Boolean,
    val cdcvmValidation: Boolean?,
    val tag9f34: String?,
    val tag9f33: String?,
    val tag9b: String?,
    val tag95: String?,
    val tag8e: String?,
    val tag9f06: String?,
    val tag50: String?,
    val tag9f02: String?,
    val tag9f12: String?,
)
