/*
 * NotificationPluginFactory resolves this handler as the plugin's putNotificationHandler. The
 * handler's data source is looked up when the factory runs.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.data.plugin.putnotification.PutNotificationDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.NotificationPutHandler

// Provides the `NotificationPutHandler`, which is built on the `PutNotificationDataSource`.
internal object NotificationPutHandlerFactory : () -> NotificationPutHandler {

    /**
     * Constructs a new handler on every call.
     */
    override operator fun invoke(): NotificationPutHandler = NotificationPutHandler(
        putNotificationDataSource = ServiceLocator.resolve(PutNotificationDataSource::class.java),
    )
}
