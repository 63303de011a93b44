/*
 * Groups the payload builders for the QR resolver flow: one view track, four event tracks and one
 * app track, each on its own path under /instore/qr_resolver. Every builder starts from
 * commonParams and then adds its own keys on top. Each builder that sends qr_data also lists it in
 * getMaskedKeys, and the error track lists message too.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.AppTrackData
import com.quanerex.android.instore.framework.melidata.core.EventTrackData
import com.quanerex.android.instore.framework.melidata.core.ViewTrackData

object QrResolverTracks {

    /**
     * Each call creates a new map, so a builder can add to it freely. A null from or source
     * becomes "undefined", and source is lowercased, so "QR" is sent as "qr".
     */
    private fun commonParams(from: String?, source: String?): MutableMap<String, Any?> =
        mutableMapOf(
            "from" to (from ?: "undefined"),
            "source_of_data" to (source?.lowercase() ?: "undefined")
        )

    class QrResolverTrack(
        private val from: String?,
        private val source: String?,
        private val qrData: String?
    ) : ViewTrackData("/instore/qr_resolver") {
        override fun getExtraData(): MutableMap<String, Any?> {
            return commonParams(from, source).apply {
                put("qr_data", qrData ?: "undefined")
            }
        }

        override fun getMaskedKeys(): List<String> = listOf("qr_data")
    }

    /**
     * Unlike the other tracks here, this one passes isLoading = true to EventTrackData.
     */
    class QrResolverSuccessTrack(
        private val from: String?,
        private val source: String?,
        private val trackingInfo: TrackingInfo?
    ) : EventTrackData("/instore/qr_resolver/resolve/success", isLoading = true) {

        override fun getExtraData(): MutableMap<String, Any?> = commonParams(from, source).apply {
            // The entries taken from getOrDefault's result are copied in after the common params,
            // so any from or source_of_data key among them replaces the common value.
            val trackingInfoOrDefault = TrackingInfo.getOrDefault(trackingInfo)
            putAll(trackingInfoOrDefault.getAllEntriesWithKeys("next_step_deeplink"))
            // qr_data is only added when the tracking info carries it
            trackingInfoOrDefault.wellKnownEntries["qr_data"]?.let {
                put("qr_data", it)
            }
        }

        override fun getMaskedKeys(): List<String> = listOf("qr_data")
    }

    class QrResolverRetryTrack(
        private val from: String?,
        private val source: String?,
        private val qrData: String?
    ) : EventTrackData("/instore/qr_resolver/resolve/retry") {
        override fun getExtraData(): MutableMap<String, Any?> = commonParams(from, source).apply {
            put("qr_data", qrData ?: "undefined")
        }

        override fun getMaskedKeys(): List<String> = listOf("qr_data")
    }

    class QrResolverErrorTrack(
        private val from: String?,
        private val source: String?,
        private val qrData: String?,
        private val type: String,
        private val message: String?,
        private val statusCode: Int?
    ) : EventTrackData("/instore/qr_resolver/resolve/error") {

        override fun getExtraData(): MutableMap<String, Any?> = commonParams(from, source).apply {
            // Only qr_data gets "undefined" for null. message and status_code are put even when
            // null, so those keys are present with null values.
            put("qr_data", qrData ?: "undefined")
            put("type", type)
            put("message", message)
            put("status_code", statusCode)
        }

        override fun getMaskedKeys(): List<String> = listOf("message","qr_data")
    }

    class QrResolverBackTrack(
        private val from: String?,
        private val source: String?
    ) : EventTrackData("/instore/qr_resolver/back") {

        /**
         * Sends nothing beyond from and source_of_data.
         */
        override fun getExtraData(): MutableMap<String, Any?> = commonParams(from, source)
    }

    class QrResolverFinishTrack(
        private val from: String?,
        private val source: String?,
        private val result: String
    ) : AppTrackData("/instore/qr_resolver/finish"){

        override fun getExtraData(): MutableMap<String, Any?> = commonParams(from, source).apply {
            put("result", result)
        }
    }
}
