/*
 * Describes a magic link error event with a fixed path and fixed flow and cause values; it takes
 * no arguments, so every instance sends identical params.
 */
package com.quanerex.android.authchallenges.phonevalidation.tracking.magiclinkerror

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataTrackEvent

internal class MagicLinkErrorTrack : MaliDataTrackEvent {

    override fun getEventName(): String = "/authenticators/email_validation/enter_code/magic_link/error"

    private val params: Map<String, Any> = mapOf(
        "flow" to "registration_v3",
        "cause" to "native_not_listening"
    )

    override fun getParams(): Map<String, Any> = params
}
