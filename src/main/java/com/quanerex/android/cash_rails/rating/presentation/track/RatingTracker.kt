/*
 * Builds and sends the tracking record for a dismissed rating screen. trackDismiss derives a flow
 * path from the flow id and appends "/rating/dismiss". It then hands the injected TrackSender one
 * TrackAttrs that carries a melidata event with the rating attributes and analytics attributes for
 * that same path.
 */
package com.quanerex.android.cash_rails.rating.presentation.track

import com.quanerex.android.cash_rails.commons.presentation.track.model.AnalyticsAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.rating.presentation.model.RatingTrackAttrs
import java.util.Locale

internal class RatingTracker(private val trackHandler: TrackSender) {

    companion object {

        // Cash-in flows are told apart from cash-out flows by the part of the flow id after "_".
        fun buildFlowPath(flowId: String): String =
            if (flowId.substringAfter("_").lowercase(Locale.ROOT).equals("cashin")) {
                "/cash_in"
            } else {
                "/cashout"
            }

        /**
         * Only the first argument varies, and callers pass the full event path as it, so analytics
         * and melidata report the same path; every other slot is fixed as shown.
         */
        fun buildAnalyticsAttrs(flowPath: String) =
            AnalyticsAttrs(
                flowPath,
                "",
                "",
                "RATING",
                "",
                null
            )
    }

    fun trackDismiss(ratingTrackAttrs: RatingTrackAttrs) {
        // For flowId "x_cashin" this gives "/cash_in/rating/dismiss". "a_b_cashin" splits at the
        // first "_", so "b_cashin" is compared and the result is "/cashout/rating/dismiss".
        val event = "${buildFlowPath(ratingTrackAttrs.flowId)}/rating/dismiss"
        val trackModel = TrackAttrs(
            type = TrackType.EVENT,
            melidata = MelidataAttrs(
                event = event,
                moduleData = hashMapOf(
                    "flow_id" to ratingTrackAttrs.flowId,
                    "place_id" to ratingTrackAttrs.placeId,
                    "form_key" to ratingTrackAttrs.formKey,
                    "source" to ratingTrackAttrs.source,
                )
            ),
            analytics = buildAnalyticsAttrs(event),
        )
        trackHandler.sendTrack(trackModel)
    }
}
