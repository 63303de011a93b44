/*
 * Handles a helper-link tap by sending a tracking event with the challenge, tracking id and user,
 * then opening the redirect URI with user_id appended.
 */
package com.quanerex.android.login

import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

internal class AndesHelperLinkListener(
    private val redirectUri: String,
    private val userId: String,
    private val view: LoginScreenController,
    private val challengeId: String,
    private val trackingId: String
) : (Int) -> Unit {
    /**
     * The index argument is ignored, so each link index behaves the same.
     */
    override fun invoke(index: Int) {
        val uri = Uri.parse(redirectUri).buildUpon()
            .appendQueryParameter("user_id", userId)
            .build()
        val intent = SafeIntent(view.activity, uri)

        val builder: TrackBuilder = TrackBuilder(
            TrackType.EVENT,
            "/login/auth/challenge/incomplete_registration"
        ).withData("challenge", challengeId)
        builder.withData("tracking_id", trackingId)
        builder.withData("user", mapOf("user_id" to userId))
        builder.send()

        // The launched screen's result returns to the activity under request code 1234.
        view.activity.startActivityForResult(intent, 1234)
    }
}
