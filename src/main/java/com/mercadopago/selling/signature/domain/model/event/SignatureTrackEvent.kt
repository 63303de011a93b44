/*
 * Defines the analytics events of the signature screen: a view event and two interaction events,
 * one for editing and one for continuing. Each subclass fixes its track type and path. The base
 * class exposes the path as the event name and builds the attribute map from the flow and POI
 * data.
 */
package com.mercadopago.selling.signature.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

sealed class SignatureTrackEvent(
    private val flow: String,
    poiModel: PoiModel,
    override val type: TrackType,
    private val path: String
) : AnalyticsEvent {

    override val name: String
        get() = path

    /**
     * Built once when the event is constructed, with flow at the top level and the POI fields
     * nested under device_data, for example {flow=f, device_data={poi=p, poi_type=t}}.
     */
    override val attributes: Map<String, Any>? = mapOf(
        ATTR_FLOW to flow,
        ATTR_DEVICE_DATA to mapOf(ATTR_POI to poiModel.poi, ATTR_POI_TYPE to poiModel.poiType)
    )

    /**
     * Data-class equality compares only flow and poiModel; the type and path are fixed by the
     * subclass, so two events of the same subclass with equal inputs are equal.
     */
    data class SignatureOnTouchTrack(
        private val flow: String,
        private val poiModel: PoiModel
    ) : SignatureTrackEvent(
        flow = flow,
        poiModel = poiModel,
        type = TrackType.EVENT,
        path = SIGNATURE_EDIT_EVENT_PATH
    )

    data class SignatureOnClickTrack(
        private val flow: String,
        private val poiModel: PoiModel
    ) : SignatureTrackEvent(
        flow = flow,
        poiModel = poiModel,
        type = TrackType.EVENT,
        path = SIGNATURE_CONTINUE_EVENT_PATH
    )

    data class SignatureViewScreenTrack(
        private val flow: String,
        private val poiModel: PoiModel
    ) : SignatureTrackEvent(
        flow = flow,
        poiModel = poiModel,
        type = TrackType.VIEW,
        path = SIGNATURE_VIEW_PATH
    )

    companion object {
        private const val ATTR_FLOW = "flow"
        private const val ATTR_DEVICE_DATA = "device_data"
        private const val ATTR_POI = "poi"
        private const val ATTR_POI_TYPE = "poi_type"

        private const val SIGNATURE_VIEW_PATH = "/instore_selling_flow/payment/signature"
        // Both the edit and continue paths extend the view path with one more segment.
        private const val SIGNATURE_EDIT_EVENT_PATH =
            "/instore_selling_flow/payment/signature/edit"
        private const val SIGNATURE_CONTINUE_EVENT_PATH =
            "/instore_selling_flow/payment/signature/continue"
    }
}
