/*
 * Analytics event of type APP, named by the fixed core-navigation init path. It records the given
 * uri at the top level of its attributes, beside the device_data map. Equality covers both uri and
 * poiModel.
 */
package com.mercadopago.selling.activity.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

data class InitCoreNavigationEvent(
        private val uri: String,
	private val poiModel: PoiModel
) : AnalyticsEvent {
    override val type = TrackType.APP

    /**
     * Built once at construction, for example {"uri": uri, "device_data": {"poi": poiModel.poi,
     * "poi_type": poiModel.poiType}}.
     */
    override val attributes: Map<String, Any> = mapOf(
            ATTR_URI to uri,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel.poi,
            ATTR_POI_TYPE to poiModel.poiType
        )
    )

    private companion object {
        const val ATTR_URI = "uri"

        const val ATTR_DEVICE_DATA = "device_data"

        const val ATTR_POI = "poi"

        const val ATTR_POI_TYPE = "poi_type"

        const val CORE_NAVIGATION_INIT_PATH = "/instore_selling_flow/payment/core_navigation/init"
    }

    private val path: String
        get() {
            return CORE_NAVIGATION_INIT_PATH
        }

    /**
     * Reads the private path getter, which always yields CORE_NAVIGATION_INIT_PATH.
     */
    override val name: String get() = path
}
