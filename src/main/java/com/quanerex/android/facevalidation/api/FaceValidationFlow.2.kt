/*
 * Runs the challenge-to-session sequence: fetches a challenge through the handlers, turns it into
 * a selfie token, then fetches a session and returns its bytes. Each failed or empty step returns
 * null after starting another flow on the main dispatcher. A failed or empty challenge starts
 * FaceValidationSuspendFlow, an empty token or empty session restarts FaceValidationSessionFetch,
 * and a failed session starts FaceValidationChallengeResult. A null result therefore means a
 * fallback flow is already running.
 */
package com.quanerex.android.facevalidation.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceValidationFlow(
    private val challengeName: String?,
    private val validation: FaceValidation
) {
    suspend fun run(): ByteArray? {

        // A null name reaches the handler as an empty string.
        val challengeNameS = challengeName ?: ""

        // Throws if validation.handlers is null, so handlers must be set before run is called.
        when (val challengeResult = validation.handlers!!.onChallengeFetch(challengeNameS)) {
            is ChallengeResult.Success -> {

                val challengeString = challengeResult.challenge

                return if (challengeString.isNotEmpty()) {

                    val selfieToken = validation.getSelfieToken(challengeString)

                    if (selfieToken.isEmpty()) {
                        withContext(Dispatchers.Main) {
                            FaceValidationSessionFetch(validation).startSessionFetch()
                        }
                        null
                    } else {
                        val sessionResult =
                            validation.handlers!!.onSessionFetch(selfieToken)
                        handleSession(sessionResult)
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        FaceValidationSuspendFlow(validation).runSuspend()
                    }
                    null
                }
            }

            is ChallengeResult.Failure -> {
                withContext(Dispatchers.Main) {
                    FaceValidationSuspendFlow(validation).runSuspend()
                }
                return null
            }
        }
    }

    private suspend fun handleSession(sessionResult: SessionResult): ByteArray? {

        return when (sessionResult) {
            is SessionResult.Failure -> {
                withContext(Dispatchers.Main) {
                    FaceValidationChallengeResult(validation).invoke()
                }
                return null
            }

            is SessionResult.Success -> {
                val session = sessionResult.session
                // Only a non-empty session becomes the result; an empty one restarts the session
                // fetch.
                if (session.isNotEmpty()) {
                    session
                } else {
                    withContext(Dispatchers.Main) {
                        FaceValidationSessionFetch(validation).startSessionFetch()
                    }
                    null
                }
            }
        }
    }
}
