package com.quanerex.android.authchallenges.phonevalidation.tracking.maxattemptsexceeded.view

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataTrackEvent

/**
 * Same params shape as the input phone view track; only the event name differs.
 */
internal class MaxAttemptsViewTrack(
    contextual: String,
    entity: String,
) : MaliDataTrackEvent {

    override val eventName = "/authenticators/phone_validation/max_attempts"

    override val params = mapOf(
        "enrollment" to "false",
        "flow_type" to "registration_v3",
        "contextual" to contextual,
        "entity" to entity
    )
}
