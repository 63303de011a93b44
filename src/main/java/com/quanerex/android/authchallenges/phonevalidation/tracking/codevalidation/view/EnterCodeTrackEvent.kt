/*
 * Describes the code-entry screen being shown, using a fixed event name and the same five
 * parameters as the change-phone event.
 */
package com.quanerex.android.authchallenges.phonevalidation.tracking.codevalidation.view

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataTrackEvent

internal class EnterCodeTrackEvent(
    channel : String,
    contextual: String,
    entity: String
) : MaliDataTrackEvent {

    private val params : Map<String,String> = mapOf(
        "enrollment" to "false",
        "flow_type" to "registration_v3",
        "selected_channel" to channel,
        "contextual" to contextual,
        "entity" to entity
    )

    override fun getEventName(): String = "/authenticators/phone_validation/enter_code"

    /**
     * Returns the map built at construction, so every call gives the same values.
     */
    override fun getParams(): Map<String, String> = params

}
