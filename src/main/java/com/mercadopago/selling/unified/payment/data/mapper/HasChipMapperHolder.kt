/*
 * Wraps a single HasChipMapper so UnifiedMappers can carry it as its card mapper.
 */
package com.mercadopago.selling.unified.payment.data.mapper

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.HasChipMapper

internal class HasChipMapperHolder(
    val hasChipMapper: HasChipMapper
)
