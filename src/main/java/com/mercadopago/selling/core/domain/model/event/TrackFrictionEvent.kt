/*
 * Builds the friction analytics event for the in-store selling flow: error type, attribution,
 * code, message and point-of-interest data are packed into a fixed attribute map at construction,
 * and the name is the friction path. TrackFrictionUseCase creates it after filling defaults for
 * missing values.
 */
package com.mercadopago.selling.core.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

data class TrackFrictionEvent(
    private val errorType: String,
    private val attributableTo: String,
    private val errorCode: String,
    private val errorMessage: String,
    private val poiModel: AnalyticsModel?
) : AnalyticsEvent {
    companion object {
        const val FRICTION_PATH = "/instore_selling_flow/friction"
        const val ERROR_TYPE = "error_type"
        const val ERROR_CODE = "error_code"
        const val ERROR_MESSAGE = "error_message"
        const val ATTR_ATTRIBUTABLE_TO = "attributable_to"

        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
    }

    /**
     * Tracked as a view, while the contextual help event uses EVENT.
     */
    override val type: TrackType = TrackType.VIEW

    private val path: String = FRICTION_PATH

    /**
     * A null poiModel leaves poi and poi_type as empty strings.
     */
    override val attributes: Map<String, Any?> = mapOf(
        ERROR_TYPE to errorType,
        ATTR_ATTRIBUTABLE_TO to attributableTo,
        ERROR_CODE to errorCode,
        ERROR_MESSAGE to errorMessage,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to (poiModel?.poi ?: ""),
            ATTR_POI_TYPE to (poiModel?.poiType ?: "")
        )
    )

    override val name: String
        get() = path
}
