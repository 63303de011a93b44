/*
 * Registers the put-notification use case as a plugin under a fixed id, with HasNotificationRule
 * as its repository, which checks stored notification data for a non-empty signature.
 */
package com.mercadopago.selling.notification

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.notification.domain.usecase.PutNotificationUseCase

internal class PutNotificationPlugin(
    private val useCase: PutNotificationUseCase,
    private val businessRule: HasNotificationRule
) : PluginDetailsProvider {
    override val id = "put_notification"
    override val details: PluginLoader = useCase
    /**
     * This non-null rule is the only difference from the post plugin.
     */
    override val repository: PluginRepository = businessRule
}
