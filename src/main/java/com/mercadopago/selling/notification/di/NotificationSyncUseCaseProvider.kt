/*
 * Builds the NotificationSyncUseCase from the locator's PutNotificationPlugin,
 * NotificationRepository and Analytics2, in that order. It shares the repository and Analytics2
 * lookups with NotificationQueryUseCaseProvider. It takes PutNotificationPlugin directly, whereas
 * NotificationPutterProvider takes PutNotificationPluginGateway.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.domain.repository.NotificationRepository
import com.mercadopago.selling.notification.domain.usecase.NotificationSyncUseCase

private object NotificationSyncUseCaseProvider : () -> NotificationSyncUseCase {
    override operator fun invoke(): NotificationSyncUseCase = NotificationSyncUseCase(
        ServiceLocator.get(PutNotificationPlugin::class.java),
        ServiceLocator.get(NotificationRepository::class.java),
        ServiceLocator.get(Analytics2::class.java)
    )
}
