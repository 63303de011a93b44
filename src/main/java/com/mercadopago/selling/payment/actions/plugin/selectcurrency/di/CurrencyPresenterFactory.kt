/*
 * Builds a CurrencyPresenter around the CurrencyFormatter that ServiceLocator returns, resolving
 * the formatter anew each time invoke runs.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.CurrencyPresenter
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object CurrencyPresenterFactory : () -> CurrencyPresenter {
    override fun invoke(): CurrencyPresenter = CurrencyPresenter(
        currencyFormatter = ServiceLocator.get(domainClazz = CurrencyFormatter::class.java))
}
