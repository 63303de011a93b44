package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsModel
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.data.domain.model.PoiModel

class TrackEventUseCase(
    private val analyticService: Analytics2,
    private val analyticsRepository: AnalyticsRepository
) {

    fun trackEvent(eventBuilder: (poiModel: PoiModel?) -> AnalyticsEvent) {
        // A failed or empty repository result hands the builder null, so builders must cope
        // without poi data.
        // The repository declares its feature data as Object; the analytics one holds a
        // Result<AnalyticsModel>.
        @Suppress("UNCHECKED_CAST")
        val featureData = analyticsRepository.getFeatureData() as Result<AnalyticsModel>
        val poiModel = featureData.getOrNull()?.let {
            PoiModel(it.poi, it.poiType)
        }

        val flowStartEvent = eventBuilder(poiModel)

        analyticService.track(flowStartEvent)
    }
}
