package com.quanerex.android.login.tracker

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.extension.getLoginType
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

/**
 * Each override sends one track to a fixed path; the doc on each method gives the event that path
 * records.
 */
open class MeliLoginTracker(private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE) : LoginTracker {

    private val codeMasker = CodeMasker()

    /**
     * Tracks the challenge view together with the given extra data.
     *
     * @param arguments Extra data added to the track.
     * @param challengeResponseResource The challenge object it is necessary for some data.
     */
    override fun trackChallengeParams(challengeResponseResource: ChallengeResponseResource, arguments: Map<String, Any?>?) {
        val baseData = mutableMapOf<String, Any?>(
            "challenge" to challengeResponseResource.identifier,
            "login_type" to challengeResponseResource.getLoginType()
        )

        // tracking_id is added only when present, so the key is absent rather than null.
        challengeResponseResource.trackingId?.let { baseData["tracking_id"] = it }

        // Caller arguments are merged last, so they overwrite challenge, login_type or tracking_id
        // when they use the same key.
        arguments?.let {
            baseData.putAll(it)
        }

        // send() comes last so the track carries all data set above.
        trackBuilder(TrackType.VIEW, "/login/auth/challenge", challengeResponseResource).apply {
            withData(baseData)
            withMoneyAmountEnabled(challengeResponseResource)
            send()
        }
    }

    /**
     * Tracks that the challenge was declined.
     *
     * @param challengeResponseResource The challenge object it is necessary for some data.
     */
    override fun trackChallengeStart(challengeResponseResource: ChallengeResponseResource) {
        trackBuilder(TrackType.EVENT, "/login/auth/challenge/decline", challengeResponseResource).apply {
            withMoneyAmount(challengeResponseResource)
            send()
        }
    }

    /**
     * Tracks an error while rendering an on-demand resource.
     */
    override fun trackStart() {
        trackBuilder(TrackType.APP, "/login/on_demand_resource/render/error").send()
    }

    /**
     * Tracks a login authentication error.
     *
     * @param loginExceptionType The type of the error detected.
     * @param validationErrorCode Not included in the track.
     */
    override fun trackEvent(loginExceptionType: String, validationErrorCode: String?) {
        trackBuilder(TrackType.VIEW, "/login/auth/error").withData("error", loginExceptionType).send()
    }

    /**
     * Tracks an error while downloading an on-demand resource.
     */
    override fun trackCancel() {
        trackBuilder(TrackType.APP, "/login/on_demand_resource/download/error").send()
    }

    /**
     * Tracks a back navigation from the given screen.
     */
    override fun trackError(activity: String, challengeType: String?, trackingId: String?, validationCodeError: String?) {
        // challenge and tracking_id are attached only when non-null; validationCodeError is not
        // sent.
        with(trackBuilder(TrackType.EVENT, "/login/back").withData("on_view", activity)) {
            challengeType?.let {
                withData("challenge", it)
            }
            trackingId?.let {
                withData("tracking_id", it)
            }
            send()
        }
    }

    /**
     * Tracks the first step on Login.
     */
    override fun trackStep(loginType: String) {
        trackBuilder(TrackType.EVENT, "/login/start").withData("login_type", loginType).send()
    }

    /**
     * Tracks the submission of a challenge.
     *
     * @param challengeResponseResource The challenge object it is necessary for some data.
     */
    override fun trackResponse(challengeResponseResource: ChallengeResponseResource) {
        // Calls inside with act on this builder, and send() must stay last.
        with(trackBuilder(TrackType.EVENT, "/login/auth/challenge/submit", challengeResponseResource)) {
            challengeResponseResource.transactionCode?.let {
                // An empty code counts as absent and sends nothing. Otherwise half the length is
                // kept, rounded down: "123456" gives "123", "12345" gives "12", and a
                // one-character code sends an empty string.
                val trackingCode = if (it.isNotEmpty()) it else null
                // Only the first half of the code is tracked
                trackingCode?.substring(0, trackingCode.length / 2)?.let { maskValue ->
                    withData("transaction_code", maskValue)
                }
            }
            withMoneyAmount(challengeResponseResource)
            send()
        }
    }

    /**
     * Tracks the success of the auth.
     *
     * @param challengeResponseResource The challenge object it is necessary for some data.
     */
    override fun trackSuccess(challengeResponseResource: ChallengeResponseResource) {
        trackBuilder(TrackType.EVENT, "/login/auth/success", challengeResponseResource).apply {
            withMoneyAmount(challengeResponseResource)
            withData("account_model", challengeResponseResource.embedded.login.embedded.user.accountModel)
            withData("login_type", challengeResponseResource.getLoginType())
            withMoneyAmountEnabled(challengeResponseResource)
            send()
        }
    }

    /**
     * Tracks a restart of the challenge.
     *
     * @param challengeResponseResource The challenge object it is necessary for some data.
     */
    override fun trackFailure(challengeResponseResource: ChallengeResponseResource) {
        trackBuilder(TrackType.EVENT, "/login/auth/challenge/restart", challengeResponseResource).apply {
            withMoneyAmount(challengeResponseResource)
            send()
        }
    }

    /**
     * Tracks the errors shown on a challenge.
     *
     * @param challengeResponseResource The challenge object it is necessary for some data.
     */
    override fun trackRetry(challengeResponseResource: ChallengeResponseResource) {
        trackBuilder(TrackType.VIEW, "/login/auth/challenge/error", challengeResponseResource).apply {
            withMoneyAmount(challengeResponseResource)
            withData("errors", challengeResponseResource.errors)
            send()
        }
    }

    /**
     * Not part of LoginTracker; the challenge is always enter_password.
     */
    fun trackPasswordVisibility(status: String, trackingId: String) {
        TrackBuilder(TrackType.EVENT, "/login/auth/challenge/password_visibility")
            .withData("challenge", "enter_password")
            .withData("tracking_id", trackingId)
            .withData("visibility_status", status)
            .send()
    }

    /**
     * The builder each LoginTracker track starts from; a tracker for another flow overrides it to mark
     * its tracks.
     */
    protected open fun trackBuilder(type: TrackType, path: String, challengeResponseResource: ChallengeResponseResource? = null): TrackBuilder =
        TrackBuilder(type, path)
}
