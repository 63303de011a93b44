/*
 * Defines the analytics events that the enter-pin screen reports. Each subtype fixes a track path
 * and a track type, and carries the optional point-of-interaction model. The base class turns
 * these into the event name and a device_data attribute map when the event is constructed. Error
 * adds the error message to that map.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.domain.model

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

sealed class EnterPinAnalyticsEvent(
    poiModel: PoiModel?,
    override val type: TrackType,
    private val path: String,
): AnalyticsEvent {
    /**
     * The event name is the track path itself, for example
     * /instore_selling_flow/payment/enter_pin/clear for Clear. Because it is final, subtypes can
     * choose only the path.
     */
    final override val name: String
        get() = path

    /**
     * This map is built once, in the constructor. A null poiModel, or a null field inside it,
     * becomes an empty string, so the map always has exactly poi and poi_type under device_data.
     */
    override val attributes: Map<String, Any> =
        mapOf(
            ATTR_DEVICE_DATA to mapOf(
                ATTR_POI to (poiModel?.poi ?: ""),
                ATTR_POI_TYPE to (poiModel?.poiType ?: ""),
            )
        )

    companion object {
        // Every other path is built by appending a segment to this base path, so changing it moves
        // all five events.
        private const val PATH = "/instore_selling_flow/payment/enter_pin"
        private const val CLEAR_PATH = "$PATH/clear"
        private const val ERROR_PATH = "$PATH/error"
        private const val COMPLETED_PATH = "$PATH/completed"
        private const val WRONG_PIN_PATH = "$PATH/wrong_pin"
        private const val ATTR_DEVICE_DATA = "device_data"
        private const val ATTR_POI = "poi"
        private const val ATTR_POI_TYPE = "poi_type"
        private const val ATTR_ERROR = "error"
    }

    /**
     * A failure reported as an EVENT on the error path, with the failure message attached.
     */
    data class Error(
        private val message: String,
        private val poiModel: PoiModel?,
    ) : EnterPinAnalyticsEvent(
        poiModel = poiModel,
        path = ERROR_PATH,
        type = TrackType.EVENT,
    ) {
        /**
         * super.attributes is the map the base constructor has already built, so the result holds
         * both keys, device_data and error. The keys differ, so + overwrites nothing.
         */
        override val attributes: Map<String, Any> =
            super.attributes + mapOf(ATTR_ERROR to message)
    }

    /**
     * The screen view itself, tracked as a VIEW on the base path, unlike the three EVENT actions
     * that follow.
     */
    data class View(private val poiModel: PoiModel?) : EnterPinAnalyticsEvent(
        poiModel = poiModel,
        path = PATH,
        type = TrackType.VIEW,
    )

    data class Clear(private val poiModel: PoiModel?) : EnterPinAnalyticsEvent(
        poiModel = poiModel,
        path = CLEAR_PATH,
        type = TrackType.EVENT,
    )

    data class Completed(private val poiModel: PoiModel?) : EnterPinAnalyticsEvent(
        poiModel = poiModel,
        path = COMPLETED_PATH,
        type = TrackType.EVENT,
    )

    /**
     * Tracked as a VIEW, not an EVENT, on the wrong_pin path.
     */
    data class WrongPinView(private val poiModel: PoiModel?) : EnterPinAnalyticsEvent(
        poiModel = poiModel,
        path = WRONG_PIN_PATH,
        type = TrackType.VIEW,
    )
}
