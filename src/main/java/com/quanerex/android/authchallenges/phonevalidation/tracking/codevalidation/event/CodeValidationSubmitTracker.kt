package com.quanerex.android.authchallenges.phonevalidation.tracking.codevalidation.event

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataEvent

/**
 * Event sent when the user submits the code: the outcome, the channel the code came through and
 * the context of the flow. Same fixed keys as the other enter-code events.
 */
internal class CodeValidationSubmitTracker(
    status: Status,
    channel: String,
    contextual: String,
    entity: String
) : MaliDataEvent {

    enum class Status(val value: String) {
        SUCCESS("success"),
        FAILURE("failure"),
        SERVER_ERROR("server_error")
    }

    private val params: Map<String, String> = mapOf(
        "enrollment" to "false",
        "flow_type" to "registration_v3",
        "selected_channel" to channel,
        "status" to status.value,
        "contextual" to contextual,
        "entity" to entity
    )

    override fun getEventName(): String = "/authenticators/phone_validation/enter_code/submit"

    override fun getParams(): Map<String, String> = params
}
