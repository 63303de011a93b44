package com.quanerex.android.authchallenges.phonevalidation.tracking.magiclinkerror

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataTrackEvent

/**
 * Takes no inputs, so every send carries the same flow and cause values.
 */
internal class MagicLinkErrorTrack : MaliDataTrackEvent {

    override val eventName = "/authenticators/email_validation/enter_code/magic_link/error"

    override val params = mapOf(
        "flow" to "registration_v3",
        "cause" to "native_not_listening"
    )
}
