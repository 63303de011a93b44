package com.mercadopago.selling.pluginframework.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.pluginframework.domain.model.event.PluginStartedEvent

class TrackPluginStartUseCase(
    private val trackerRepository: AnalyticsRepository,
    private val analyticService: Analytics2
) {
    internal fun trackPluginStart(pluginId: String, pluginType: String) {
        val event = PluginStartedEvent(
            pluginId,
            pluginType,
            trackerRepository.featureData.getOrNull()
        )
        analyticService.track(event)
    }
}
