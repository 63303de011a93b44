/*
 * Analytics event of type APP whose name is always the fixed core-navigation end path. Its
 * attributes nest the point-of-interaction data under device_data. Being a data class, two
 * instances are equal when their PoiModel values are equal.
 */
package com.mercadopago.selling.activity.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

data class EndCoreNavigationEvent(
    private val poiModel: PoiModel
) : AnalyticsEvent {
    override val type = TrackType.APP

    /**
     * Built once at construction, for example {"device_data": {"poi": poiModel.poi, "poi_type":
     * poiModel.poiType}}.
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel.poi,
            ATTR_POI_TYPE to poiModel.poiType
        )
    )

    private companion object {
        const val ATTR_DEVICE_DATA = "device_data"

        const val ATTR_POI = "poi"

        const val ATTR_POI_TYPE = "poi_type"

        const val CORE_NAVIGATION_END_PATH = "/instore_selling_flow/payment/core_navigation/end"
    }

    private val path: String
        get() {
            return CORE_NAVIGATION_END_PATH
        }

    /**
     * Reads the private path getter, which returns the same constant on every call.
     */
    override val name: String get() = path
}
