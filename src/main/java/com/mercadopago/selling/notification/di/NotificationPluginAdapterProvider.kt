/*
 * Exposes a NotificationPluginAdapter as a Plugin, built on the locator's
 * NotificationQueryUseCase. That use case's own provider pulls in the access and post use cases,
 * the repository and Analytics2.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.NotificationPluginAdapter
import com.mercadopago.selling.notification.domain.usecase.NotificationQueryUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

private object NotificationPluginAdapterProvider : () -> Plugin {
    override operator fun invoke(): Plugin = NotificationPluginAdapter(
        ServiceLocator.get(NotificationQueryUseCase::class.java)
    )
}
