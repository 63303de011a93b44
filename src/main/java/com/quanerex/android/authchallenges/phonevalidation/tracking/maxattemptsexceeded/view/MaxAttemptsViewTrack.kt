/*
 * Describes the max attempts view event: a fixed event path and a params map built once in the
 * constructor, with constant enrollment and flow type plus the given contextual and entity
 * strings.
 */
package com.quanerex.android.authchallenges.phonevalidation.tracking.maxattemptsexceeded.view

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataTrackEvent

internal class MaxAttemptsViewTrack(
    contextual: String,
    entity: String,
) : MaliDataTrackEvent {

    override fun getEventName(): String = "/authenticators/phone_validation/max_attempts"

    private val params: Map<String, Any> = mapOf(
        "enrollment" to "false",
        "flow_type" to "registration_v3",
        "contextual" to contextual,
        "entity" to entity
    )

    override fun getParams(): Map<String, Any> = params
}
