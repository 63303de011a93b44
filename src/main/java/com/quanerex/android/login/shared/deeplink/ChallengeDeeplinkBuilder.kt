/*
 * Builds a deep link URI that reopens the app to complete one challenge of a challenge response.
 */
package com.quanerex.android.login.shared.deeplink

import android.net.Uri
import com.quanerex.android.login.api.data.ChallengeResponseResource

class ChallengeDeeplinkBuilder {

    companion object {

        fun buildChallengeUri(
            resource: ChallengeResponseResource,
            challenge: ChallengeResponseResource.Challenge
        ): Uri {
            // href comes from the resource's "self" link, so it is null when links or that entry
            // is missing; registrationShown is always "false".
            return Uri.parse("mercadopago://lgn/complete_challenge").buildUpon()
                .appendQueryParameter("href", resource.links?.get("self")?.href)
                .appendQueryParameter("registrationShown", "false")
                .appendQueryParameter("challenge_code", challenge.code)
                .appendQueryParameter("tracking_id", resource.trackingId)
                .build()
        }
    }
}
