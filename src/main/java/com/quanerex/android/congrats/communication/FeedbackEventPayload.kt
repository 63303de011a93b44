package com.quanerex.android.congrats.communication

import com.quanerex.android.congrats.model.track.FrictionInfo
import com.quanerex.android.congrats.model.track.TrackableElementType

/**
 * What the feedback screen receives from its elements: a track of [elementType] with its
 * analytics data, or a friction to report.
 */
internal sealed class FeedbackEventPayload {

    data class TrackPayload(
        val elementType: TrackableElementType,
        val analyticsData: Map<String, Any?>
    ) : FeedbackEventPayload()

    data class ErrorPayload(val frictionInfo: FrictionInfo) : FeedbackEventPayload()
}
