/*
 * Describes a system-start analytics event: an APP-type track at a fixed path whose attributes
 * carry the system id and a nested device-data map of poi values.
 */
package com.mercadopago.selling.navigation_framework.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

internal data class StartSystemEvent(
    val systemId: String,
    val poiModel: PoiModel?
) : AnalyticsEvent {

    private companion object {
        const val ATTR_SYSTEM_ID = "system_id"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
        const val START_SYSTEM_PATH = "/instore_selling_flow/start_system"
    }

    override val name = START_SYSTEM_PATH

    override val type = TrackType.APP

    /**
     * Built once at construction; a null poiModel or a null field becomes an empty string, so both
     * nested keys are always present.
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_SYSTEM_ID to systemId,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel?.poi.orEmpty(),
            ATTR_POI_TYPE to poiModel?.poiType.orEmpty()
        )
    )
}
