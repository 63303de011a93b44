/*
 * Builds a CurrencyExchangeTimeoutUseCase from the CurrencyExchangeTimeoutDataSource and an
 * AmountFormatter, both resolved from ServiceLocator on each invoke.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.domain.usecase.CurrencyExchangeTimeoutUseCase
import com.mercadopago.selling.utils.formatters.AmountFormatter

internal object PaymentActionsModuleLoad12 : () -> CurrencyExchangeTimeoutUseCase {
    override fun invoke(): CurrencyExchangeTimeoutUseCase {
        // This package's AmountFormatter factory, PaymentActionsModuleLoad4, creates a fresh
        // formatter with no dependencies.
        return CurrencyExchangeTimeoutUseCase(
            ServiceLocator.get(CurrencyExchangeTimeoutDataSource::class.java),
            ServiceLocator.get(AmountFormatter::class.java)
        )
    }
}
