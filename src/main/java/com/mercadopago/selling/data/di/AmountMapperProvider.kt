/*
 * Builds a fresh AmountMapper, with no arguments, each time it is invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.facade.mappers.AmountMapper

internal object AmountMapperProvider : () -> AmountMapper {
    override fun invoke(): AmountMapper = AmountMapper()
}
