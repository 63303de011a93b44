/*
 * Models the analytics tracks for the document step: one screen view and two events, each with a
 * fixed path name and track type. The sealed base builds one shared attributes map from the
 * session, flow, client and POI data. Nulls become empty strings, so the map holds only non-null
 * values. Each subclass passes its own copies of these fields up to the base constructor. The
 * skipped-validation event extends the base map with a reason entry.
 */
package com.mercadopago.selling.dni.domain.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

internal sealed class DniAnalyticsEvent(
    sessionId: String?,
    flow: String,
    poiModel: PoiModel?,
    clientType: String?,
    final override val type: TrackType,
    final override val name: String,
) : AnalyticsEvent {

    /**
     * Built once at construction. Example: with a null poiModel, both device_data entries are "",
     * and a null clientType gives client "".
     */
    override val attributes: Map<String, Any> = mapOf(
        "payment_session_id" to (sessionId ?: ""),
        "flow" to flow,
        "client" to (clientType ?: ""),
        "device_data" to mapOf(
            "poi" to (poiModel?.poi ?: ""),
            "poi_type" to (poiModel?.poiType ?: "")
        )
    )

    companion object

    data class DniViewScreenTrack(
        val sessionId: String?,
        val clientType: String?,
        val flow: String,
        val poiModel: PoiModel?
    ) : DniAnalyticsEvent(
        name = "/instore_selling_flow/payment/document",
        type = TrackType.VIEW,
        sessionId = sessionId,
        clientType = clientType,
        flow = flow,
        poiModel = poiModel
    )

    data class DniCompleted(
        val sessionId: String?,
        val clientType: String?,
        val flow: String,
        val poiModel: PoiModel?
    ) : DniAnalyticsEvent(
        name = "/instore_selling_flow/payment/document/continue",
        type = TrackType.EVENT,
        sessionId = sessionId,
        clientType = clientType,
        flow = flow,
        poiModel = poiModel
    )

    data class DniValidationSkipped(
        val sessionId: String?,
        val clientType: String?,
        val flow: String,
        val poiModel: PoiModel?
    ) : DniAnalyticsEvent(
        name = "/instore_selling_flow/payment/document/validation_skipped",
        type = TrackType.EVENT,
        sessionId = sessionId,
        clientType = clientType,
        flow = flow,
        poiModel = poiModel
    ) {
        /**
         * Map plus returns a new map. It holds the inherited keys and adds skipped_due, so the
         * base map is left unchanged.
         */
        override val attributes: Map<String, Any> = super.attributes + mapOf(
            "skipped_due" to "seller_document_not_available"
        )
    }
}
