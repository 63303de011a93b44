package com.quanerex.android.security_two_fa.faceauth.tracking

import android.net.Uri
import com.google.firebase.perf.config.u
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType

/**
 * Class responsible for tracking Awareness screen interactions.
 * This class handles tracking awareness states.
 *
 * @constructor Creates an AwarenessTracker instance with optional MeliDataTracker.
 * @param tracker MeliDataTracker instance to track mobile events. By default, the [MeliDataTracker] singleton is used.
 */
class AwarenessTracker(
    private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE,
    internal val trackDeeplinkDestructuring: TrackDeeplinkDestructuring = TrackDeeplinkDestructuring()
) {
    companion object {
        private const val PATH_STEP_TRACKING_AWARENESS = "/authenticators/face_validation/awareness/state"
        private const val TAG_STATE = "state"
    }

    /**
     * Tracks the awareness screen state interaction.
     *
     * @param state String describing the state of the interaction.
     * @param description String describing the deeplink URL associated with the interaction.
     */
    fun trackAwarenessState(state: String, description: String) {
        // The check is case-sensitive. Only "success" strips the query, keeping scheme, host and
        // path. Every other state sends the description verbatim, query included.
        val cleanDeeplink = if (state == "success") {
            // For success: remove query parameters only, keep protocol and host
            Uri.parse(description)
                .buildUpon()
                .clearQuery()
                .build()
                .toString()
        } else {
            description
        }

        // The state is sent both as a tag and inside the event, alongside the possibly stripped
        // description.
        u.g(tracker, TrackType.APP, PATH_STEP_TRACKING_AWARENESS, TAG_STATE, state)
            .withData("description", cleanDeeplink)
            .send()
    }
}
