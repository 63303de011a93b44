/*
 * Connects PostNotificationPlugin to the use-case layer. NotificationUseCaseHubFactory resolves
 * the result as the hub's postNotificationUseCase.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPlugin
import com.mercadopago.selling.notification.domain.usecase.PostNotificationUseCase

// Provides the `PostNotificationUseCase`, which is built on the `PostNotificationPlugin`.
internal object PostNotificationUseCaseFactory : () -> PostNotificationUseCase {
    /**
     * The plugin is looked up on each call, and it is the same type that
     * SendNotificationUseCaseFactory uses.
     */
    override operator fun invoke(): PostNotificationUseCase =
        PostNotificationUseCase(postNotificationPlugin = ServiceLocator.resolve(PostNotificationPlugin::class.java))
}
