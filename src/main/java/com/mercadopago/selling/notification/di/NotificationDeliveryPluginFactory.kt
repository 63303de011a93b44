package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.NotificationDeliveryPlugin
import com.mercadopago.selling.notification.domain.usecase.NotificationUseCaseHub
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

// Provides the `NotificationDeliveryPlugin`, exposed as the plugin-framework `Plugin` type and
// built from the `NotificationUseCaseHub`.
internal object NotificationDeliveryPluginFactory : () -> Plugin {

    /**
     * The use-case hub is the only dependency and must be resolvable from the ServiceLocator when
     * this runs.
     */
    override operator fun invoke(): Plugin = NotificationDeliveryPlugin(
        useCase = ServiceLocator.resolve(NotificationUseCaseHub::class.java),
    )
}
