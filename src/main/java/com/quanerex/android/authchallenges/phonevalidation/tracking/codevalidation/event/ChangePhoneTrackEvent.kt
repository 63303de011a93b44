/*
 * Describes the change-phone tap on the code-entry screen as an event with a fixed name and five
 * parameters.
 */
package com.quanerex.android.authchallenges.phonevalidation.tracking.codevalidation.event

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataEvent

internal class ChangePhoneTrackEvent(
    channel : String,
    contextual: String,
    entity: String
) : MaliDataEvent {

    /**
     * Built once in the constructor: enrollment and flow_type are fixed, and the other three come
     * from the arguments.
     */
    private val params : Map<String,String> = mapOf(
        "enrollment" to "false",
        "flow_type" to "registration_v3",
        "selected_channel" to channel,
        "contextual" to contextual,
        "entity" to entity
    )

    override fun getEventName(): String = "/authenticators/phone_validation/enter_code/change_phone"

    override fun getParams(): Map<String, String> = params

}
