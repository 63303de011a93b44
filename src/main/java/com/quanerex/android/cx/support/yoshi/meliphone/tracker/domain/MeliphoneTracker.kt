/*
 * Turns Meliphone error, info and success events into MelidataTrack records sent through the
 * repository. Each method builds the path "/meliphone/voip/" plus the lowercased sub-path. Error
 * and success add a "result" param and pass the params through AppUtils.filterTrackingParams,
 * while info sends only "info", unfiltered. Null data becomes "not_apply".
 */
package com.quanerex.android.cx.support.yoshi.meliphone.tracker.domain

import com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.models.MelidataTrack
import com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.models.TrackData
import com.quanerex.android.cx.support.yoshi.common.meliphone.track.domain.MeliphoneTrackRepository
import com.quanerex.android.cx.support.yoshi.util.AppUtils

internal class MeliphoneTracker(private val tracker: MeliphoneTrackRepository) :
    com.quanerex.android.cx.support.yoshi.meliphone.tracker.model.MeliphoneTracker {
    private companion object {
        /**
         * For example, null.buildResultParams("error") gives {result=error, info=not_apply}, and
         * "timeout".buildResultParams("success") gives {result=success, info=timeout}.
         */
        fun String?.buildResultParams(trackResult: String) =
            this?.run { mapOf("result" to trackResult, "info" to this) }
                ?: mapOf("result" to trackResult, "info" to "not_apply")
    }

    override fun trackError(subPathToTrack: String, data: String?) {
        val dataMap = AppUtils.filterTrackingParams(subPathToTrack, data.buildResultParams("error"))
        val baseTrackPath = "/meliphone/voip/"
        // For example, sub-path "Call_Start" yields "/meliphone/voip/call_start".
        val trackPath = "$baseTrackPath${subPathToTrack.lowercase()}"
        MelidataTrack(
            trackingPath = trackPath,
            params = dataMap
        ).let {
            tracker.track(TrackData(it))
        }
    }

    override fun trackInfo(subPathToTrack: String, data: String?) {
        // Unlike the other two methods, there is no "result" key and no filterTrackingParams step.
        val dataMap = data?.run { mapOf("info" to this) } ?: mapOf("info" to "not_apply")
        val baseTrackPath = "/meliphone/voip/"
        val trackPath = "$baseTrackPath${subPathToTrack.lowercase()}"
        MelidataTrack(
            trackingPath = trackPath,
            params = dataMap
        ).let { tracker.track(TrackData(it)) }
    }

    override fun trackSuccess(subPathToTrack: String, data: String?) {
        // Same steps as trackError, only the result value differs.
        val dataMap = AppUtils.filterTrackingParams(subPathToTrack, data.buildResultParams("success"))
        val baseTrackPath = "/meliphone/voip/"
        val trackPath = "$baseTrackPath${subPathToTrack.lowercase()}"
        MelidataTrack(
            trackingPath = trackPath,
            params = dataMap
        ).let {
            tracker.track(TrackData(it))
        }
    }
}
