package com.quanerex.android.authchallenges.phonevalidation.tracking.inputphone.event

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataEvent

/**
 * Event sent when the user submits the phone number: the outcome and the context of the flow.
 * Same fixed keys as the input-phone view.
 */
internal class InputPhoneSubmitTracker(
    status: Status,
    contextual: String,
    entity: String
) : MaliDataEvent {

    enum class Status(val value: String) {
        SUCCESS("success"),
        EMPTY("empty"),
        INVALID_PHONE_FORMAT("invalid_phone_format"),
        USER_EXISTS("user_exists"),
        SERVER_ERROR("server_error")
    }

    private val params: Map<String, String> = mapOf(
        "enrollment" to "false",
        "flow_type" to "registration_v3",
        "status" to status.value,
        "contextual" to contextual,
        "entity" to entity
    )

    override fun getEventName(): String = "/authenticators/phone_validation/input_phone/submit"

    override fun getParams(): Map<String, String> = params
}
