/*
 * Analytics event of type APP marking the end of the selling flow under the sf end path. Its
 * attributes hold only the device_data map built from the PoiModel. Equality depends on the
 * PoiModel alone.
 */
package com.mercadopago.selling.activity.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

data class SellingFlowEndEvent(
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

        const val PAYMENT_SELLING_FLOW_END_PATH = "/instore_selling_flow/payment/sf/end"
    }

    private val path: String
        get() {
            return PAYMENT_SELLING_FLOW_END_PATH
        }

    /**
     * Reads the private path getter, which always yields PAYMENT_SELLING_FLOW_END_PATH.
     */
    override val name: String get() = path
}
