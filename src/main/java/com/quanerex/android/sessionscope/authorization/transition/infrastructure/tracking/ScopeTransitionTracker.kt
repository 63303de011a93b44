/*
 * Sends analytics tracks for the transition screen's lifecycle. The opened track carries whether
 * the screen is being recreated. The closed track carries the completion reason's event name and,
 * for error events, also their description.
 */
package com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType

internal class ScopeTransitionTracker(private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    /**
     * The activity calls this on every onCreate, so a recreated screen sends another opened track
     * with the flag set to true.
     */
    fun reportActivityOpened(isScreenBeingRecreated: Boolean) {
        val builder = TrackBuilder(TrackType.APP, ACTIVITY_OPENED_EVENT)
        builder.withData(IS_SCREEN_BEING_RECREATED, isScreenBeingRecreated)
        builder.send()
    }

    fun reportActivityClosed(trackAuthCompletionReason: TrackingEvent) {
        val builder = TrackBuilder(TrackType.APP, ACTIVITY_CLOSED_EVENT)
        builder.withData(REASON_KEY, trackAuthCompletionReason.getEventName())
        // Only error events carry a description, so any other reason sends just the reason key.
        if (trackAuthCompletionReason is ErrorTrackingEvent) {
            builder.withData(DETAILS_KEY, trackAuthCompletionReason.description)
        }
        builder.send()
    }

    companion object {
        private const val ACTIVITY_OPENED_EVENT = "/session_scope/auth_activity/opened"
        private const val ACTIVITY_CLOSED_EVENT = "/session_scope/auth_activity/closed"
        private const val REASON_KEY = "reason"
        private const val DETAILS_KEY = "details"
        private const val IS_SCREEN_BEING_RECREATED = "is_screen_being_recreated"
    }
}
