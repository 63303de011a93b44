/*
 * Assembles the use case that NotificationPluginFactory passes to NotificationPlugin as
 * processNotificationUseCase. It works on the put side and takes PutNotificationPlugin, while the
 * hub's post and send use cases take PostNotificationPlugin.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.domain.repository.NotificationRepositoryPort
import com.mercadopago.selling.notification.domain.usecase.ProcessNotificationUseCase

// Provides the `ProcessNotificationUseCase`, built from the `PutNotificationPlugin`, the
// notification repository port and the analytics tracker.
internal object ProcessNotificationUseCaseFactory : () -> ProcessNotificationUseCase {

    /**
     * The Analytics2 instance fills the trackingRepositoryPort parameter, while the hub factory
     * passes the same type as analyticsTracker.
     */
    override operator fun invoke(): ProcessNotificationUseCase = ProcessNotificationUseCase(
        putNotificationPlugin = ServiceLocator.resolve(PutNotificationPlugin::class.java),
        repositoryPort = ServiceLocator.resolve(NotificationRepositoryPort::class.java),
        trackingRepositoryPort = ServiceLocator.resolve(Analytics2::class.java),
    )
}
