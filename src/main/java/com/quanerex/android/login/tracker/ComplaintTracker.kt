/*
 * Sends a view track when a login challenge's complaint screen is presented, with the challenge's
 * tracking id, its identifier and its count of complaint entries.
 */
package com.quanerex.android.login.tracker

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.extension.getSupportDeeplink
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

class ComplaintTracker(private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    fun trackComplaintPresented(challengeResponseResource: ChallengeResponseResource) {
        with(TrackBuilder(TrackType.VIEW, "/login/challenge/complaint/presented")) {
            withData("tracking_id", challengeResponseResource.trackingId)
            withData("challenge", challengeResponseResource.identifier)
            // Null, not zero, when the resource has no support deeplink or that deeplink has no
            // complaint list.
            withData("codes", challengeResponseResource.getSupportDeeplink()?.complaint?.size)
            send()
        }
    }
}
