/*
 * Builds the NotificationRemoteDataSource from the locator's NotificationApi and
 * NetworkDataSource, passed in that order.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.notification.data.remote.api.NotificationApi
import com.mercadopago.selling.notification.data.remote.datasource.NotificationRemoteDataSource

private object NotificationRemoteDataSourceProvider : () -> NotificationRemoteDataSource {
    /**
     * NotificationApi is looked up by its own class here, while NotificationApiBindingProvider
     * returns its value typed only as Any.
     */
    override operator fun invoke(): NotificationRemoteDataSource = NotificationRemoteDataSource(
        ServiceLocator.get(NotificationApi::class.java),
        ServiceLocator.get(NetworkDataSource::class.java)
    )
}
