/*
 * Pairs a list of conditions with one set of screen properties.
 */
package com.mercadopago.selling.payment.errors.data.dto

import androidx.annotation.Keep

@Keep
internal data class VariantDto(val conditions: List<ConditionDto>, val properties: PropertiesDto)
