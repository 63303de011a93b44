/*
 * Reports retry-limit actions to the liveness event tracker under the /liveness/action event. The
 * action type is merged into the supplied tracking data before sending.
 */
package com.quanerex.android.liveness_detection.liveness.retrylimit.infraestructure.tracking

import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker

class RetryLimitTracker {
    @JvmField
    val analytics = LivenessEventTracker()
    fun trackAction(type: String?, trackInfo: Map<String, String>) {
        // Entries from trackInfo are added after type, so a "type" key in trackInfo overrides the
        // passed type. A null type is kept as a null value.
        val data = mapOf("type" to type).plus(trackInfo)
        analytics.trackEvent("/liveness/action", data)
    }

    companion object
}
