/*
 * Builds a PrinterAmountMapper around the CurrencyFormatter that ServiceLocator resolves.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterAmountMapper
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object PrinterAmountMapperCreator : () -> PrinterAmountMapper {
    override fun invoke(): PrinterAmountMapper {
        // The formatter comes from the locator, so amount output follows whichever
        // CurrencyFormatter is registered.
        return PrinterAmountMapper(
            ServiceLocator[CurrencyFormatter::class.java]
        )
    }
}
