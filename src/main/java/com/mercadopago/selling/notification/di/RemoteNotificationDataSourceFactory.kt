/*
 * Builds the remote notification source from the NotificationApi and the NetworkDataSource.
 * NotificationRepositoryFactory resolves it as the repository's remoteDataSource.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.notification.data.remote.api.NotificationApi
import com.mercadopago.selling.notification.data.remote.datasource.RemoteNotificationDataSource

internal object RemoteNotificationDataSourceFactory : () -> RemoteNotificationDataSource {

    /**
     * Both dependencies are resolved through ServiceLocator at call time.
     */
    override operator fun invoke(): RemoteNotificationDataSource = RemoteNotificationDataSource(
        api = ServiceLocator.resolve(NotificationApi::class.java),
        networkDataSource = ServiceLocator.resolve(NetworkDataSource::class.java),
    )
}
