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
class SecondaryLoginTracker(private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE) : LoginTracker {

    /**
     * Tracks the challenge view together with the given extra data; caller arguments are merged
     * last, so they overwrite the base keys.
     */
    override fun trackChallengeParams(challengeResponseResource: ChallengeResponseResource, arguments: Map<String, Any?>?) {
        val baseData = mutableMapOf<String, Any?>(
            "challenge" to challengeResponseResource.identifier,
            "login_type" to challengeResponseResource.getLoginType()
        )
        challengeResponseResource.trackingId?.let { baseData["tracking_id"] = it }
        arguments?.let { baseData.putAll(it) }

        transactional(TrackBuilder(TrackType.VIEW, "/login/auth/challenge"), challengeResponseResource).apply {
            withData(baseData)
            withMoneyAmountEnabled(challengeResponseResource)
            send()
        }
    }

    /**
     * Tracks that the challenge was declined.
     */
    override fun trackChallengeStart(challengeResponseResource: ChallengeResponseResource) {
        transactional(TrackBuilder(TrackType.EVENT, "/login/auth/challenge/decline"), challengeResponseResource)
            .withMoneyAmount(challengeResponseResource)
            .send()
    }

    /**
     * Tracks an error while rendering an on-demand resource.
     */
    override fun trackStart() {
        transactional(TrackBuilder(TrackType.APP, "/login/on_demand_resource/render/error"), null).send()
    }

    /**
     * Tracks a login authentication error; the validation error code is not sent.
     */
    override fun trackEvent(loginExceptionType: String, validationErrorCode: String?) {
        transactional(TrackBuilder(TrackType.VIEW, "/login/auth/error"), null)
            .withData("error", loginExceptionType)
            .send()
    }

    /**
     * Tracks an error while downloading an on-demand resource.
     */
    override fun trackCancel() {
        transactional(TrackBuilder(TrackType.APP, "/login/on_demand_resource/download/error"), null).send()
    }

    /**
     * Tracks a back navigation from the given screen; challenge and tracking_id only when non-null.
     */
    override fun trackError(activity: String, challengeType: String?, trackingId: String?, validationCodeError: String?) {
        with(transactional(TrackBuilder(TrackType.EVENT, "/login/back"), null).withData("on_view", activity)) {
            challengeType?.let { withData("challenge", it) }
            trackingId?.let { withData("tracking_id", it) }
            send()
        }
    }

    /**
     * Tracks the first step of the flow.
     */
    override fun trackStep(loginType: String) {
        transactional(TrackBuilder(TrackType.EVENT, "/login/start"), null)
            .withData("login_type", loginType)
            .send()
    }

    /**
     * Tracks the submission of a challenge; only the first half of a non-empty transaction code is
     * sent, as MeliLoginTracker does.
     */
    override fun trackResponse(challengeResponseResource: ChallengeResponseResource) {
        with(transactional(TrackBuilder(TrackType.EVENT, "/login/auth/challenge/submit"), challengeResponseResource)) {
            challengeResponseResource.transactionCode?.takeIf { it.isNotEmpty() }?.let {
                withData("transaction_code", it.substring(0, it.length / 2))
            }
            withMoneyAmount(challengeResponseResource)
            send()
        }
    }

    /**
     * Tracks the success of the transactional authentication. A transactional flow ends in a grant
     * code, not in a new session, so the user (and its account model) may be absent.
     */
    override fun trackSuccess(challengeResponseResource: ChallengeResponseResource) {
        with(transactional(TrackBuilder(TrackType.EVENT, "/login/auth/success"), challengeResponseResource)) {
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
     * Tracks a restart of the challenge.
     */
    override fun trackFailure(challengeResponseResource: ChallengeResponseResource) {
        transactional(TrackBuilder(TrackType.EVENT, "/login/auth/challenge/restart"), challengeResponseResource)
            .withMoneyAmount(challengeResponseResource)
            .send()
    }

    /**
     * Tracks the errors shown on a challenge.
     */
    override fun trackRetry(challengeResponseResource: ChallengeResponseResource) {
        transactional(TrackBuilder(TrackType.VIEW, "/login/auth/challenge/error"), challengeResponseResource)
            .withMoneyAmount(challengeResponseResource)
            .withData("errors", challengeResponseResource.errors)
            .send()
    }

    /**
     * Marks the track as coming from a transactional flow and adds the flow's authentication id
     * when the challenge has one.
     */
    private fun transactional(builder: TrackBuilder, challengeResponseResource: ChallengeResponseResource?): TrackBuilder {
        builder.withData("transactional", true)
        challengeResponseResource?.autenticationId?.let { builder.withData("authentication_id", it) }
        return builder
    }
}
