/*
 * Registers the post-notification use case with the plugin framework under a fixed id, exposing
 * the use case itself as its loader.
 */
package com.mercadopago.selling.notification

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.notification.domain.usecase.PostNotificationUseCase

internal class PostNotificationPlugin(
    private val useCase: PostNotificationUseCase
) : PluginDetailsProvider {
    override val id = "post_notification"
    override val details: PluginLoader = useCase
    /**
     * No rule repository is supplied here, unlike the put plugin.
     */
    override val repository: PluginRepository? = null
}
