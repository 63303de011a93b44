/*
 * Error entry with code, properties and variants; @Keep protects it from shrinking.
 */
package com.mercadopago.selling.payment.errors.data.dto

import androidx.annotation.Keep

@Keep
internal data class ErrorModelDto(
    val code: String,
    val properties: PropertiesDto,
    val variants: List<VariantDto>,
)
