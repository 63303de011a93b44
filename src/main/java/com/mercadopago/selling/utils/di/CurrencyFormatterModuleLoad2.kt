/*
 * Builds a new CurrencyFormatter on each call, passing it whatever CurrencyDescriptor the
 * ServiceLocator resolves at that moment.
 */
package com.mercadopago.selling.utils.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

object CurrencyFormatterModuleLoad2 : () -> CurrencyFormatter {
    override fun invoke(): CurrencyFormatter =
        CurrencyFormatter(ServiceLocator.resolve(CurrencyDescriptor::class.java))
}
