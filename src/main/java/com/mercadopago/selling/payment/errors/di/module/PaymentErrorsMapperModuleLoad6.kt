/*
 * Factory that builds a CurrencyErrorMapper and resolves its CurrencyFormatter from the service
 * locator on each invocation, not once at creation.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.CurrencyErrorMapper
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object PaymentErrorsMapperModuleLoad6 : () -> CurrencyErrorMapper {
    override fun invoke() = CurrencyErrorMapper(
        ServiceLocator.instance.get(CurrencyFormatter::class.java)
    )
}
