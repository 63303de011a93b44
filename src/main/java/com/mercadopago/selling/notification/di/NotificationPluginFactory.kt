package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.NotificationPlugin
import com.mercadopago.selling.notification.NotificationPutHandler
import com.mercadopago.selling.notification.domain.usecase.ProcessNotificationUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

// Provides the `NotificationPlugin`, exposed as the plugin-framework `Plugin` type and built from
// the `ProcessNotificationUseCase` and the `NotificationPutHandler`.
internal object NotificationPluginFactory : () -> Plugin {

    /**
     * The return type is the framework Plugin, so callers see only that interface. The use case
     * and put handler must be registered before this is invoked.
     */
    override operator fun invoke(): Plugin = NotificationPlugin(
        processNotificationUseCase = ServiceLocator.resolve(ProcessNotificationUseCase::class.java),
        putNotificationHandler = ServiceLocator.resolve(NotificationPutHandler::class.java),
    )
}
