/*
 * Reports a plugin start to analytics by building a started event from the plugin id, the type
 * label the caller passes (such as process or navigable), and the repository's analytics model.
 */
package com.mercadopago.selling.pluginframework.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsModel
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.pluginframework.domain.model.event.PluginStartedEvent

class TrackPluginStartUseCase(
    private val trackerRepository: AnalyticsRepository,
    private val analyticService: Analytics2
) {
    internal fun trackPluginStart(pluginId: String, pluginType: String) {
        // The repository declares its feature data as Object; the analytics one holds a
        // Result<AnalyticsModel>.
        @Suppress("UNCHECKED_CAST")
        val featureData = trackerRepository.featureData as Result<AnalyticsModel>
        // A failed Result makes getOrNull() return null, so the event is still built and sent,
        // just without a model.
        val event = PluginStartedEvent(
            pluginId,
            pluginType,
            featureData.getOrNull()
        )
        analyticService.track(event)
    }
}
