/*
 * Describes the open email app event with a fixed path and flow value; the given package array
 * goes into the params map as it is.
 */
package com.quanerex.android.authchallenges.phonevalidation.tracking.openemailapp

import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MaliDataEvent

internal class OpenEmailAppTrack(packagesArray: Array<String>) : MaliDataEvent {

    override fun getEventName(): String = "/authenticators/email_validation/enter_code/open_email_app"

    private val params: Map<String, Any> = mapOf(
        "flow" to "registration_v3",
        "packages" to packagesArray
    )

    override fun getParams(): Map<String, Any> = params
}
