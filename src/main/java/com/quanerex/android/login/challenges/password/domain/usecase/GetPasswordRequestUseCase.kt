/*
 * Builds the request sent for a password challenge: a copy of the incoming challenge whose
 * responses list holds a single ENTER_PASSWORD response. The copy is made by serialising with Gson
 * and parsing back, so replacing the responses on the result leaves the caller's challenge object
 * untouched.
 */
package com.quanerex.android.login.challenges.password.domain.usecase

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.login.RecaptchaConfig
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.RequestContextResource
import com.quanerex.android.login.challenges.codes.ChallengeCodes

class GetPasswordRequestUseCase {

    fun execute(
        challenge: ChallengeResponseResource,
        requestContextResource: RequestContextResource,
        answer: String?,
        recaptchaConfig: RecaptchaConfig?
    ): ChallengeResponseResource {
        // Deep copy of the challenge through a JSON round trip
        val json = Gson().toJson(challenge)

        val response = Gson().fromJson(json, ChallengeResponseResource::class.java)
        val challengeResponse = ChallengeResponseResource.Response()
        challengeResponse.code = ChallengeCodes.ENTER_PASSWORD.code

        // A null answer, as the decline use case passes, leaves answer unset; otherwise the answer
        // becomes a JSON object with one property, password.
        answer?.let {
            val answer = JsonObject()
            answer.addProperty("password", it)
            challengeResponse.answer = answer
        }

        challengeResponse.context = requestContextResource
        // The recaptcha session is set after the context is attached, so it ends up on this
        // response's context.
        recaptchaConfig?.let {
            val gsr = RequestContextResource.GoogleRecaptchaSession()
            gsr.recaptchaV3 = it.recaptchaV3
            gsr.action = it.action
            challengeResponse.context.googleRecaptchaSession = gsr
        }

        // Resetting the list drops any responses copied from the challenge, so the request carries
        // exactly one.
        response.responses = arrayListOf()
        response.addResponse(challengeResponse)
        return response
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
