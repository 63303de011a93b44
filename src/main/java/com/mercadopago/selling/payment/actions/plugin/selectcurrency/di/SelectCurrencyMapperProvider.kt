/*
 * Builds a SelectCurrencyMapper around the CurrencyFormatter held by the ServiceLocator.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyMapper
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object SelectCurrencyMapperProvider : () -> SelectCurrencyMapper {

    override fun invoke(): SelectCurrencyMapper {
        // The formatter is fetched on each invoke, so each mapper gets whatever formatter instance
        // the locator returns at that time.
        return SelectCurrencyMapper(
            ServiceLocator.get(CurrencyFormatter::class.java)
        )
    }
}
