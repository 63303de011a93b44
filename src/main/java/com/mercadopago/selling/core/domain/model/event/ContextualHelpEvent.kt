/*
 * Builds the analytics event for contextual help in the in-store selling flow: origin, flow and
 * point-of-interest data become a fixed attribute map, and the name is always the help path.
 */
package com.mercadopago.selling.core.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

data class ContextualHelpEvent(
    private val origin: String,
    private val flow: String,
    private val poiModel: AnalyticsModel?
) : AnalyticsEvent {
    companion object {
        const val PATH = "/instore_selling_flow/help"

        const val ATTR_FLOW = "flow"
        const val ATTR_ORIGIN = "origin"
        const val ATTR_DEVICE_DATA = "device_data"

        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
    }

    override val type: TrackType = TrackType.EVENT

    private val path: String = PATH

    /**
     * Built once at construction; with a null poiModel, device_data still holds poi and poi_type,
     * each an empty string.
     */
    override val attributes: Map<String, Any?> = mapOf(
        ATTR_FLOW to flow,
        ATTR_ORIGIN to origin,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to (poiModel?.poi ?: ""),
            ATTR_POI_TYPE to (poiModel?.poiType ?: "")
        )
    )

    override val name: String
        get() = path
}
