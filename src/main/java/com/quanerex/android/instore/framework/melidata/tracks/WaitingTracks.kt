/*
 * Builds tracks for the waiting step and for failing to load the waiting preference. The waiting
 * event takes the last path segment from the action's "action_track_id", with "next" as the
 * default. The screen and back paths use the payment method, or "undefined" when it is null or
 * empty. Extra data comes from the unknown entries, merged across the screen and action info where
 * both are given.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.EventTrackData
import com.quanerex.android.instore.framework.melidata.core.ViewTrackData

internal object WaitingTracks {

    /**
     * Only a String value counts. A missing or non-String id gives "next", so the path ends in
     * "/next".
     */
    internal fun nextActionIdOrDefault(info: TrackingInfo?): String {
        val wellKnownEntries = TrackingInfo.getOrDefault(info).wellKnownEntries
        return if (wellKnownEntries.containsKey("action_track_id") && wellKnownEntries["action_track_id"] is String) {
            wellKnownEntries["action_track_id"].toString()
        } else {
            "next"
        }
    }

    internal class CantGetWaitingPreferenceTrack(val error: String?) : EventTrackData(
        path = "/instore/error/cant_get_waiting_preference"
    ) {

        override val extraData: Map<String, Any?>
            get() = mutableMapOf<String, Any?>().apply {
                // A null or empty error leaves the map empty instead of sending a blank masked
                // value.
                if (!error.isNullOrEmpty()) {
                    put("error", error)
                }
            }

        override val maskedKeys: List<String>
            get() = listOf("error")

        companion object
    }

    /**
     * Declares only its path under the preference error, with no extra data override.
     */
    internal class CantGetWaitingPreferenceRetryTrack : EventTrackData(
        path = "/instore/error/cant_get_waiting_preference/retry"
    ) {
        companion object
    }

    internal class WaitingTrack(
        private val trackingInfo: TrackingInfo?,
        private val actionTrackingInfo: TrackingInfo?,
        instoreService: String?
    ) : EventTrackData(
        path = "/instore/waiting/${instoreService}/${nextActionIdOrDefault(actionTrackingInfo)}"
    ) {
        /**
         * Merges both infos on each read. mergeUnknownEntries decides precedence when both hold
         * the same key.
         */
        override val extraData: Map<String, Any?>
            get() = TrackingInfo.mergeUnknownEntries(trackingInfo, actionTrackingInfo).unknownEntries

        companion object
    }

    internal class WaitingScreenTrack(
        private val trackingInfo: TrackingInfo?,
        private val actionTrackingInfo: TrackingInfo?,
        paymentMethod: String?
    ) : ViewTrackData(
        path = "/instore/waiting/${if (paymentMethod.isNullOrEmpty()) "undefined" else paymentMethod}"
    ) {
        override val extraData: Map<String, Any?>
            get() = TrackingInfo.mergeUnknownEntries(trackingInfo, actionTrackingInfo).unknownEntries

        companion object
    }

    internal class WaitingBackTrack(private val info: TrackingInfo?, paymentMethod: String?) : EventTrackData(
        path = "/instore/waiting/${if (paymentMethod.isNullOrEmpty()) "undefined" else paymentMethod}/back"
    ) {
        /**
         * Uses only the screen's info, without the action info that the other waiting tracks merge
         * in.
         */
        override val extraData: Map<String, Any?>
            get() = TrackingInfo.getOrDefault(info).unknownEntries

        companion object
    }

}
