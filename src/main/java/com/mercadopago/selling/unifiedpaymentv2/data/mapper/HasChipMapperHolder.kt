/*
 * Public wrapper that carries a ChipReadingUtilsKt instance under the name hasChipMapper.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.ChipReadingUtilsKt

class HasChipMapperHolder(
    val hasChipMapper: ChipReadingUtilsKt
)
