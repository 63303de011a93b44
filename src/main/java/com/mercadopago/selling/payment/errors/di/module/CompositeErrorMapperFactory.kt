/*
 * Builds a CompositeErrorMapper from the resource-message, description and currency mappers, each
 * taken from the ServiceLocator.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.CompositeErrorMapper
import com.mercadopago.selling.payment.errors.domain.mapper.CurrencyErrorMapper
import com.mercadopago.selling.payment.errors.domain.mapper.DescriptionErrorMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ResourceMessageMapper

object CompositeErrorMapperFactory : () -> CompositeErrorMapper {
    /**
     * Each invoke builds a new instance. Arguments are positional, so their order must match the
     * CompositeErrorMapper constructor.
     */
    override fun invoke(): CompositeErrorMapper =
        CompositeErrorMapper(
            ServiceLocator.get(ResourceMessageMapper::class.java),
            ServiceLocator.get(DescriptionErrorMapper::class.java),
            ServiceLocator.get(CurrencyErrorMapper::class.java),
        )
}
