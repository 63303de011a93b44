/*
 * Factory that builds an AmountErrorMapper from two parts: the getString function given at
 * construction, and a CurrencyFormatter looked up from the service locator each time it is
 * invoked.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.AmountErrorMapper
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal class PaymentErrorsMapperModuleLoad4(private val getString: (Int) -> String) : () -> AmountErrorMapper {
    override fun invoke() = AmountErrorMapper(
        getString,
        ServiceLocator.instance.get(CurrencyFormatter::class.java)
    )
}
