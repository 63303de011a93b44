/*
 * Builds a NotificationPlugin, returned as a Plugin, from two locator entries passed in this
 * order: the NotificationSyncUseCase, then the NotificationPutter. Both reach put-notification
 * types: the putter through PutNotificationPluginGateway, and the sync use case through
 * PutNotificationPlugin.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.NotificationPlugin
import com.mercadopago.selling.notification.NotificationPutter
import com.mercadopago.selling.notification.domain.usecase.NotificationSyncUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

private object NotificationPluginProvider : () -> Plugin {
    override operator fun invoke(): Plugin {
        return NotificationPlugin(
            ServiceLocator.get(NotificationSyncUseCase::class.java),
            ServiceLocator.get(NotificationPutter::class.java)
        )
    }
}
