package com.mercadopago.selling.notification

import com.mercadopago.selling.data.plugin.putnotification.PutNotificationRepository
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.utils.extensions.orFalse

/**
 * loadPlugin returns false when featureData fails, has no signature, or the signature is empty.
 */
internal class HasNotificationRule(
    private val repository: PutNotificationRepository
) : PluginRepository {
    // Loads the plugin only when the stored notification data holds at least one entry
    override suspend fun loadPlugin(): Boolean = repository.featureData.getOrNull()?.signature?.isNotEmpty().orFalse()
}
