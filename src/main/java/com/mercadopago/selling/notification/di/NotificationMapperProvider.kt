/*
 * Builds a NotificationMapper on the locator's CurrencyFormatter.
 * NotificationRepositoryImplProvider later asks the locator for a NotificationMapper to pass into
 * the repository.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.data.mapper.NotificationMapper
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

private object NotificationMapperProvider : () -> NotificationMapper {
    override operator fun invoke(): NotificationMapper = NotificationMapper(
        ServiceLocator.get(CurrencyFormatter::class.java)
    )
}
