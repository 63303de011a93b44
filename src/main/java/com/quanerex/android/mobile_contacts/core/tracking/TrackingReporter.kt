/*
 * Flattens a TrackingData into an ordered string map and reports it through AppMonitoring as a
 * custom action, with sendTracking always building the prefixed, non-local form.
 */
package com.quanerex.android.mobile_contacts.core.tracking

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction

object TrackingReporter {
    /**
     * With isLocal false, invokedMethod "get" and parameterUsage a=1, the keys in insertion order
     * are mobile_contacts.executionTime, mobile_contacts.invokedMethod and
     * mobile_contacts.parameterUsage_a; a local map drops the prefix and executionTime.
     */
    fun toTrackingMap(trackingData: TrackingData, isLocal: Boolean): LinkedHashMap<String, String> {
        val datadogPreTag = "mobile_contacts."
        var tag = ""
        return LinkedHashMap<String, String>().apply {
            tag = if (!isLocal) datadogPreTag else ""
            // A null executionTime is stored as the string "null".
            if (!isLocal) put("${tag}executionTime", trackingData.executionTime.toString())
            put("${tag}invokedMethod", trackingData.invokedMethod)

            trackingData.parameterUsage.forEach { (key, value) ->
                put("${tag}parameterUsage_$key", value)
            }

            trackingData.teamUsage.forEach { (key, value) ->
                put("${tag}teamUsage_$key", value)
            }
        }
    }

    fun sendTracking(trackingData: TrackingData) {
        AppMonitoring.rum.customAction(
            CustomAction(
                ACTION_NAME,
                toTrackingMap(trackingData, false),
            )
        )
    }

    private const val ACTION_NAME = "GetContacts"
}
