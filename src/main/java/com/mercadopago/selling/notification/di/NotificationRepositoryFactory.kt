/*
 * Builds the notification repository by joining the remote data source with the
 * NotificationMapper. It hands the result out as the NotificationRepository interface, so callers
 * never depend on NotificationRepositoryImpl.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.notification.data.repository.NotificationRepositoryImpl
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.data.mapper.NotificationMapper
import com.mercadopago.selling.notification.data.remote.datasource.RemoteNotificationDataSource
import com.mercadopago.selling.notification.domain.repository.NotificationRepository

internal object NotificationRepositoryFactory : () -> NotificationRepository {

    /**
     * Both dependencies are looked up through ServiceLocator each time invoke runs.
     */
    override operator fun invoke(): NotificationRepository = NotificationRepositoryImpl(
        remoteDataSource = ServiceLocator.resolve(RemoteNotificationDataSource::class.java),
        mapper = ServiceLocator.resolve(NotificationMapper::class.java),
    )
}
