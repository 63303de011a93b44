/*
 * Turns an external-challenge deep-link URI into a challenge response resource and hands it on to
 * the login flow. resolveChallenge parses the URI's query parameters and insists on non-empty
 * challenge_code, tracking_id and href values. It strips a fixed set of keys and copies the
 * remaining parameters into the response answer. When a _restart parameter is present, restart
 * attaches freshly built navigation and answers the challenge. Otherwise the resource is processed
 * directly, with a face-auth event dispatched first for answered face_validation challenges. The
 * fields are overwritten on every call, so they only reflect the most recent URI.
 */
package com.quanerex.android.login

import android.app.Application
import android.os.Bundle
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.LoginTransactionResource
import com.quanerex.android.login.screenlock.domain.usecase.ChallengeDeclineUseCase
import com.quanerex.android.login.tracker.report
import com.quanerex.android.login.utils.UriQueryParams
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ExternalChallengeResolver(
    private val application: Application,
    private val screenlockFaceAuthUsedUseCase: ChallengeDeclineUseCase = ChallengeDeclineUseCase()
) : ChallengeResponseUtils() {

    /**
     * Holds values parsed by the latest resolveChallenge call; the lateinit fields are always
     * assigned before anything in this class reads them.
     */
    private var href: String? = null
    private lateinit var challengeCode: String
    private lateinit var trackingId: String
    private var restart: String? = null

    @Throws(TrackableException::class)
    fun resolveChallenge(challengeAnswer: ChallengeAnswer) {
        val challengeAnswerUri = challengeAnswer.answer
            ?: throw TrackableException("Login: Tried to resolve External Challenge from null Uri")
        @Suppress("UNCHECKED_CAST")
        val queryParams = UriQueryParams(challengeAnswerUri).toMap()!! as HashMap<String, String?>

        // Checks run in this order, so a URI missing every required key fails on challenge_code
        // first and leaves no field changed.
        challengeCode = getRequiredQueryParam("challenge_code", queryParams)
        trackingId = getRequiredQueryParam("tracking_id", queryParams)
        href = getRequiredQueryParam("href", queryParams)
        restart = queryParams["_restart"]

        // Removing the keys keeps them out of the answer built by fillResponse; keys that are
        // absent, such as registrationShown or close_callback, are simply skipped.
        REQUIRED_PARAMS.forEach(queryParams::remove)

        val challengeToAnswer = ChallengeResponseResource().apply {
            embedded = ChallengeResponseResource.Embedded().apply {
                login = LoginTransactionResource()
            }
            val answerResponse = ChallengeResponseResource.Response()
            answerResponse.code = challengeCode
            ChallengeResponseUtils.fillResponse(answerResponse, queryParams)
            addResponse(answerResponse)
            // The type is the challenge code itself, which is what the face_validation comparison
            // below tests.
            type = challengeCode
            embedded.login.trackingId = trackingId
            href?.let { link("self", it) }
        }

        if (restart != null) restart(challengeToAnswer, challengeAnswer)
        else {
            // Records that face authentication was used when an answered face validation challenge is sent
            if (challengeToAnswer.type == "face_validation") {
                // Counts as answered when the single response or any entry of the responses list
                // has a non-empty answer; null for both means not answered.
                val answered = challengeToAnswer.response?.hasEmptyAnswer() == false ||
                    challengeToAnswer.responses?.any { !it.hasEmptyAnswer() } == true
                // The flag defaults to off when the remote configuration has no value for it.
                if (answered && FeatureFlagChecker.isFeatureEnabled("screenlock_faceauth_used_flag", false)) {
                    val bundle = Bundle()
                    bundle.putBoolean("screenlock_faceauth_used", true)
                    DataDispatcher.dispatch("screenlock_faceauth_used", bundle)
                }
            }
            ChallengeResponseHelper.processChallengeResource(challengeToAnswer)
        }
    }

    /**
     * Even when navigation cannot be built, the challenge is still answered, with navigation left
     * null.
     */
    private fun restart(challengeToAnswer: ChallengeResponseResource, challengeAnswer: ChallengeAnswer) {
        challengeToAnswer.embedded.login.navigation = try {
            NavigationFactory.buildNavigation(
                application,
                null,
                LoginFlowManager.getInstance().transactionHint,
                null,
                null,
                null,
                LoginManager.getInstance().loginOrigin,
                null,
                LoginManager.getInstance().challengeData
            )
        } catch (e: NullPointerException) {
            // A NullPointerException from building the navigation is reported as a trackable error
            // instead of being rethrown.
            val exception = TrackableException("Login: invalid client id in ExternalChallengeResolver", e)
            exception.report()
            null
        }

        ChallengeResponseHelper.answerChallenge(challengeAnswer, challengeToAnswer)
    }

    @Throws(TrackableException::class)
    private fun getRequiredQueryParam(key: String, queryParams: HashMap<String, String?>): String {
        // An empty value counts as missing, so a URI with "href=" fails exactly like one with no
        // href at all.
        return queryParams[key]?.takeIf { it.isNotEmpty() }
            ?: throw TrackableException("Login: Missing $key query param in LoginExternalHandlerActivity deep link")
    }

    companion object {
        private val REQUIRED_PARAMS = listOf("href", "challenge_code", "registrationShown", "tracking_id", "close_callback")
    }
}
