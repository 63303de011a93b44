/*
 * Creates a new CurrencyFormatter on each call from the CurrencyDescriptor the service locator
 * resolves at that moment, so a descriptor registered later reaches later calls.
 */
package com.mercadopago.selling.utils.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * Provides the [CurrencyFormatter] default implementation.
 */
object CurrencyFormatterProvider : () -> CurrencyFormatter {
    override fun invoke(): CurrencyFormatter =
        CurrencyFormatter(ServiceLocator.instance.resolve(CurrencyDescriptor::class.java))
}
