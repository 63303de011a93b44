/*
 * Builds NotificationRepositoryImpl from the locator's NotificationRemoteDataSource and
 * NotificationMapper. This joins the remote source built on NotificationApi with the mapper built
 * on CurrencyFormatter.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.data.mapper.NotificationMapper
import com.mercadopago.selling.notification.data.remote.datasource.NotificationRemoteDataSource
import com.mercadopago.selling.notification.data.repository.NotificationRepositoryImpl

private object NotificationRepositoryImplProvider : () -> NotificationRepositoryImpl {
    /**
     * Returns the concrete class rather than the NotificationRepository interface that the query
     * and sync use case providers request.
     */
    override operator fun invoke(): NotificationRepositoryImpl = NotificationRepositoryImpl(
        ServiceLocator.get(NotificationRemoteDataSource::class.java),
        ServiceLocator.get(NotificationMapper::class.java)
    )
}
