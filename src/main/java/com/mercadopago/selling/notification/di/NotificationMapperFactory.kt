/*
 * Creates a NotificationMapper that formats amounts with the CurrencyFormatter resolved from
 * ServiceLocator.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.data.mapper.NotificationMapper
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object NotificationMapperFactory : () -> NotificationMapper {

    /**
     * The formatter is resolved on each invoke and is not cached here.
     */
    override operator fun invoke(): NotificationMapper =
        NotificationMapper(currencyFormatter = ServiceLocator.resolve(CurrencyFormatter::class.java))
}
