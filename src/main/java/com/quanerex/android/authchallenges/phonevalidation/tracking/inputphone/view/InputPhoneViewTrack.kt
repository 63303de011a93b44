/*
 * Describes the phone input view event: a fixed event path plus a params map built once at
 * construction, with constant enrollment and flow type and the contextual and entity given by the
 * caller.
 */
package com.quanerex.android.authchallenges.phonevalidation.tracking.inputphone.view

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataTrackEvent

internal class InputPhoneViewTrack(contextual: String, entity: String) : MaliDataTrackEvent {

    override fun getEventName(): String = "/authenticators/phone_validation/input_phone"

    private val params: Map<String, Any> = mapOf(
        "enrollment" to "false",
        "flow_type" to "registration_v3",
        "contextual" to contextual,
        "entity" to entity
    )

    override fun getParams(): Map<String, Any> = params
}
