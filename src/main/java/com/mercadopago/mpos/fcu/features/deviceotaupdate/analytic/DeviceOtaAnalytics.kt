/*
 * Builds analytics events for a card reader's over-the-air update by setting the inherited path
 * and eventData on this tracker; the cancel event's payload comes from buildEventMap.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class DeviceOtaAnalytics : MposTracker() {
    fun trackOtaCancel(
        duration: Int,
        remainingTime: Int,
        progress: Int,
        poi: String
    ) {
        path = "ota/cancel"
        val eventData = EventData()
        // Passing isFinished false selects the time_remaining and progress keys, so progress 40 is
        // sent as "40" and turned back into the integer 40 inside the map.
        eventData.set("ota_cancel_data", buildEventMap(poi, duration, remainingTime, progress.toString(), null, false))
        this.eventData = eventData
    }

    companion object {
        // A finished update reports the old and new versions, otherwise the remaining time and progress
        @JvmStatic
        fun buildEventMap(
            poi: String,
            duration: Int,
            remainingTime: Int?,
            progress: String?,
            previousVersion: String?,
            isFinished: Boolean
        ) = mapOf<String, Any>(
            "poi" to poi,
            "duration" to duration,
            if (isFinished) {
                "previous_version" to (previousVersion ?: 0)
            } else {
                "time_remaining" to (remainingTime ?: "")
            },
            if (isFinished) {
                "new_version" to (progress ?: "")
            } else {
                "progress" to (progress?.toInt() ?: 0)
            }
        )

        @JvmStatic
        fun DeviceOtaAnalytics.trackPairingNotFound() {
            // As an extension, this needs a DeviceOtaAnalytics receiver, and it replaces any
            // earlier eventData with a single error_type entry.
            path = "friction"
            eventData = EventData(hashMapOf<String, Any?>("error_type" to "pairing_not_found_reader_ota"))
        }
    }
}
