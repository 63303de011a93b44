/*
 * Gives the hub its sendNotificationUseCase, built on the same PostNotificationPlugin type as
 * PostNotificationUseCase, so sending and posting go through one plugin type.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.domain.usecase.SendNotificationUseCase

// Provides the `SendNotificationUseCase`, which is built on the `PostNotificationPlugin`.
internal object SendNotificationUseCaseFactory : () -> SendNotificationUseCase {
    /**
     * The plugin is resolved on every invoke.
     */
    override operator fun invoke(): SendNotificationUseCase =
        SendNotificationUseCase(postNotificationPlugin = ServiceLocator.resolve(PostNotificationPlugin::class.java))
}
