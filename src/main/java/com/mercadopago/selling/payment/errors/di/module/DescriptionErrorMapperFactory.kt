/*
 * Creates a DescriptionErrorMapper from an injected string lookup and a CurrencyFormatter taken
 * from the ServiceLocator.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.DescriptionErrorMapper
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * The factory keeps getString for its whole lifetime and passes that same function to every mapper
 * it builds.
 */
class DescriptionErrorMapperFactory(private val getString: (Int) -> String) : () -> DescriptionErrorMapper {
    override fun invoke(): DescriptionErrorMapper =
        DescriptionErrorMapper(getString, ServiceLocator.get(CurrencyFormatter::class.java))
}
