package com.quanerex.android.congrats.model.action

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.congrats.di.resolver.DependencyResolverHolder
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.track.FrictionInfo
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Runs after a remedy challenge (a validation the user went through to unblock a rejected
 * payment): reports how the challenge ended and answers the checkout session's feedback screen,
 * which now shows the payment's outcome.
 */
class PostRemedyMobileAction(
    private val checkoutSessionId: String,
    private val challengeStatus: String,
    private val challengeType: String
) : Action<FeedbackModel> {

    override suspend fun execute(client: ActionClient): Result<FeedbackModel> {
        StringLookupProvider.getInstance().customContext = client.context
        val resolver = DependencyResolverHolder.getResolver()
        val tracker = resolver.getTracker()
        tracker.track(
            TrackType.EVENT,
            "/post_remedy",
            mapOf(CHALLENGE_STATUS to challengeStatus, CHALLENGE_TYPE to challengeType)
        )
        val result = resolver.feedbackScreenUseCase(checkoutSessionId)
        result.exceptionOrNull()?.let {
            tracker.trackFriction(
                FrictionInfo(PostRemedyMobileAction::class.java.name, it.message.orEmpty())
            )
        }
        return result
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    companion object {
        private const val CHECKOUT_SESSION_ID = "checkout_session_id"
        private const val CHALLENGE_STATUS = "remedies.challenge-status"
        private const val CHALLENGE_TYPE = "remedies.challenge-type"

        /**
         * Builds the action from the deeplink's query, falling back to the bundle; null unless the
         * session id, the challenge status and the challenge type are all present.
         */
        internal fun factory(deeplink: Uri, params: Bundle?): PostRemedyMobileAction? {
            fun read(key: String): String? = deeplink.getQueryParameter(key) ?: params?.getString(key)

            val checkoutSessionId = read(CHECKOUT_SESSION_ID)
            val challengeStatus = read(CHALLENGE_STATUS)
            val challengeType = read(CHALLENGE_TYPE)
            if (checkoutSessionId.isNullOrEmpty() || challengeStatus.isNullOrEmpty() || challengeType.isNullOrEmpty()) {
                return null
            }
            return PostRemedyMobileAction(checkoutSessionId, challengeStatus, challengeType)
        }
    }
}
