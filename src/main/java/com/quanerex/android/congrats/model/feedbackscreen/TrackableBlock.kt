/*
 * Builds an AnalyticsTrackModel from a TrackableBlock. When no path is passed, it derives one, and
 * it adds the block's analyticsData to the event map.
 */
package com.quanerex.android.congrats.model.feedbackscreen

import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.track.AnalyticsTrackModel
import com.quanerex.android.congrats.model.track.TrackType

/**
 * If path is null, a BodyRow whose type name is TEXT gets "/text", and any other block gets "".
 */
internal fun TrackableBlock.getTrackModel(
    type: TrackType,
    path: String? = null,
    eventData: MutableMap<String, Any>
) = AnalyticsTrackModel(
    type,
    path
        ?: if (this is BodyRow) "/${this.type.name.lowercase()}"
        else ""
    ,
    eventData.apply {
        // Changes the caller's map in place, and analyticsData entries overwrite keys that are
        // already present.
        analyticsData?.let {
            putAll(it)
        }
    }
)
