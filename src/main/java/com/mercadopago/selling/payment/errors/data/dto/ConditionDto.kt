/*
 * Plain key and value pair; @Keep protects its class from shrinking.
 */
package com.mercadopago.selling.payment.errors.data.dto

import androidx.annotation.Keep

@Keep
internal data class ConditionDto(
    val key: String,
    val value: String,
)
