/*
 * Creates a CurrencyErrorMapper whose only dependency, the CurrencyFormatter, is looked up in the
 * ServiceLocator on each invoke.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.CurrencyErrorMapper
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

object CurrencyErrorMapperFactory : () -> CurrencyErrorMapper {
    override fun invoke(): CurrencyErrorMapper =
        CurrencyErrorMapper(ServiceLocator.get(CurrencyFormatter::class.java))
}
