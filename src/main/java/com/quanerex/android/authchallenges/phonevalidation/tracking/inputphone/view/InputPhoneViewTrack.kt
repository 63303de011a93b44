package com.quanerex.android.authchallenges.phonevalidation.tracking.inputphone.view

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataTrackEvent

/**
 * Enrollment and flow type are fixed here; only contextual and entity come from the caller.
 */
internal class InputPhoneViewTrack(contextual: String, entity: String) : MaliDataTrackEvent {

    override val eventName = "/authenticators/phone_validation/input_phone"

    override val params = mapOf(
        "enrollment" to "false",
        "flow_type" to "registration_v3",
        "contextual" to contextual,
        "entity" to entity
    )
}
