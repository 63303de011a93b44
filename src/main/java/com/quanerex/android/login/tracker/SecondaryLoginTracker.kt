package com.quanerex.android.login.tracker

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.extension.getLoginType
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

/**
 * The tracker TrackerFactory gives for a secondary (transactional) flow: a challenge whose login
 * navigation has an authentication id, or the grant_code end of such a flow. It sends the same
 * events to the same paths as MeliLoginTracker, and each track also says it comes from a
 * transactional flow and, when a challenge is at hand, carries that flow's authentication id.
 */
class SecondaryLoginTracker(tracker: MeliDataTracker = MeliDataTracker.INSTANCE) : MeliLoginTracker(tracker) {

    /**
     * Tracks the success of the transactional authentication. A transactional flow ends in a grant
     * code, not in a new session, so the user (and its account model) may be absent.
     */
    override fun trackSuccess(challengeResponseResource: ChallengeResponseResource) {
        with(trackBuilder(TrackType.EVENT, "/login/auth/success", challengeResponseResource)) {
            withMoneyAmount(challengeResponseResource)
            challengeResponseResource.embedded?.login?.embedded?.user?.accountModel?.let {
                withData("account_model", it)
            }
            withData("login_type", challengeResponseResource.getLoginType())
            withMoneyAmountEnabled(challengeResponseResource)
            send()
        }
    }

    /**
     * Marks the track as coming from a transactional flow and adds the flow's authentication id
     * when the challenge has one.
     */
    override fun trackBuilder(type: TrackType, path: String, challengeResponseResource: ChallengeResponseResource?): TrackBuilder {
        val builder = TrackBuilder(type, path)
        builder.withData("transactional", true)
        challengeResponseResource?.autenticationId?.let { builder.withData("authentication_id", it) }
        return builder
    }
}
