/*
 * Builds analytics tracks for error screens: the view, its back event, a generic friction track
 * and an event tied to a failing action. getEntryOrUndefined fills the paths from the
 * "screen_track_id" and "action_track_id" well-known entries and falls back to "undefined", so a
 * missing screen id gives "/instore/error/undefined". Extra data is the unknown entries with
 * qr_data copied in from the well-known entries, and that key is masked.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.EventTrackData
import com.quanerex.android.instore.framework.melidata.core.ViewTrackData

internal object ErrorTracks {

    /**
     * Returns the entry only when the key exists and holds a String. A number or null stored under
     * the key also gives "undefined".
     */
    internal fun getEntryOrUndefined(info: TrackingInfo?, key: String): String {
        val wellKnownEntries = TrackingInfo.getOrDefault(info).wellKnownEntries
        return if (wellKnownEntries.containsKey(key) && wellKnownEntries[key] is String) {
            wellKnownEntries[key].toString()
        } else {
            "undefined"
        }
    }

    /**
     * Adds qr_data only when the well-known value is a String, and it then overwrites any unknown
     * entry with the same key.
     */
    internal fun unknownEntriesWithQrData(trackingInfo: TrackingInfo?): MutableMap<String, Any?> {
        val unknownEntries = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
        (TrackingInfo.getOrDefault(trackingInfo).wellKnownEntries["qr_data"] as? String)
            ?.let { unknownEntries["qr_data"] = it }
        return unknownEntries
    }

    class ErrorTrack(private val info: TrackingInfo?) :
        ViewTrackData(
            path = "/instore/error/${getEntryOrUndefined(info, "screen_track_id")}"
        ) {
        override val maskedKeys: List<String>
            get() = listOf("qr_data")
        override val extraData: Map<String, Any?>
            get() = unknownEntriesWithQrData(info)
    }

    class BackErrorTrack(private val info: TrackingInfo?) :
        EventTrackData(
            path = "/instore/error/${getEntryOrUndefined(info, "screen_track_id")}/back"
        ) {
        override val maskedKeys: List<String>
            get() = listOf("qr_data")
        override val extraData: Map<String, Any?>
            get() = unknownEntriesWithQrData(info)

        companion object
    }

    /**
     * Uses the same error path as ErrorTrack but nests it inside a friction event, with the
     * message passed through as given.
     */
    class GenericErrorTrack(info: TrackingInfo?, message: String?) :
        FrictionTrack2(
            id = "generic_error",
            path2 = "/instore/error/${getEntryOrUndefined(info, "screen_track_id")}",
            message = message,
            style = "screen",
            extraInfo = unknownEntriesWithQrData(info),
            attributableTo = "mercadopago"
        )

    class ActionErrorTrack(
        private val trackingInfo: TrackingInfo?,
        private val action: Action
    ) : EventTrackData(
        path = run {
            /**
             * Fills the path from the screen's info merged with the action's info, so an id found
             * in either one can be used. mergeWellKnowEntries decides which side wins on a clash.
             * For example, screen "checkout" and action "pay" give "/instore/error/checkout/pay".
             */
            val info = TrackingInfo.mergeWellKnowEntries(trackingInfo, action.trackingInfo)
            val lastScreen = getEntryOrUndefined(info, "screen_track_id")
            val lastAction = getEntryOrUndefined(
                TrackingInfo.mergeWellKnowEntries(trackingInfo, action.trackingInfo),
                "action_track_id"
            )
            "/instore/error/$lastScreen/$lastAction"
        }
    ) {

        override val maskedKeys: List<String>
            get() = listOf("qr_data")

        // Merges the two infos again on each read, so the extras reflect their contents at that
        // moment.
        override val extraData: Map<String, Any?>
            get() = run {
                val info = TrackingInfo.mergeWellKnowEntries(trackingInfo, action.trackingInfo)
                unknownEntriesWithQrData(info)
            }

        companion object
    }

}
