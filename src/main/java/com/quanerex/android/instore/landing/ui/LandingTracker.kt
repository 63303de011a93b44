/*
 * Turns landing screen events into tracks and hands them to EventDispatcher's dispatch. The next
 * and view events become path-based tracks under "/instore/<source>", where a null or blank source
 * becomes "landing". Campaign errors become Bugsnag tracks carrying the raw campaign string.
 */
package com.quanerex.android.instore.landing.ui

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.track.BugsnagTrack
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.session.SessionInfo

class LandingTracker(trackerOrchestrator: Orchestrator,
                     sessionInfo: SessionInfo,
                     trackAdditionalInfo: TrackAdditionalInfo
) : EventDispatcher(trackerOrchestrator, sessionInfo, trackAdditionalInfo) {

    companion object

    /**
     * The well-known entries come from main and extra merged, with action_track_id renamed to
     * "action". Unknown entries come only from extra and are sent as action_details. With an empty
     * extra, only action and campaign can appear.
     */
    fun trackNext(main: TrackingInfo?, extra: TrackingInfo?, source: String?) {
        val data = HashMap<String, Any?>()
        val wellKnownEntries = HashMap(
            TrackingInfo.mergeWellKnowEntries(main, extra).getWellKnownEntries("action_track_id", "campaign")
        )
        if (wellKnownEntries.containsKey("action_track_id")) {
            data["action"] = wellKnownEntries["action_track_id"]
        }
        if (wellKnownEntries.containsKey("campaign")) {
            data["campaign"] = wellKnownEntries["campaign"]
        }
        val unknownEntries = TrackingInfo.getOrDefault(extra).unknownEntries
        if (unknownEntries.isNotEmpty()) {
            data["action_details"] = unknownEntries
        }
        dispatch(buildTrack("/instore/${if (source.isNullOrBlank()) "landing" else source}/next",
            "event", data, true, null))
    }

    /**
     * This sends only the campaign entry plus any unknown entries, nested under campaign_details.
     * The view path has no suffix, for example "/instore/landing".
     */
    fun trackView(trackingInfo: TrackingInfo?, source: String?) {
        TrackingInfo.getOrDefault(trackingInfo).run {
            HashMap<String, Any?>(getWellKnownEntries("campaign")).apply {
                val unknownEntries = this@run.unknownEntries
                if (unknownEntries.isNotEmpty()) {
                    put("campaign_details", unknownEntries)
                }
                dispatch(buildTrack("/instore/${if (source.isNullOrBlank()) "landing" else source}",
                    "view", this, true, null))
            }
        }
    }

    /**
     * The unparsed query string is attached under "campaign", so the malformed value can be seen
     * in the report.
     */
    fun trackCampaignError(campaignInfo: String?) {
        dispatch(BugsnagTrack("Error en el formato de la campaña", addCommonParams(
            true, false, hashMapOf("campaign" to campaignInfo))))
    }

    fun trackDeeplinkError(deeplink: String, e: Throwable?) {
        dispatch(BugsnagTrack("No se puede iniciar el activity - $deeplink",
            addCommonParams(true, false, null), e))
    }
}
