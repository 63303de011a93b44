/*
 * Creates a new DiscountMapper with no dependencies whenever invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.facade.mappers.DiscountMapper

internal object DiscountMapperProvider : () -> DiscountMapper {
    override fun invoke(): DiscountMapper = DiscountMapper()
}
