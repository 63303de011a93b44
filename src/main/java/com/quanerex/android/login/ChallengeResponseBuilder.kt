/*
 * Turns the identifier a user typed into a challenge response by picking the identification
 * strategy that recognizes it. buildResponse collects a strategy for each identifier type that the
 * challenge offers and the site supports. It keeps the strategies whose isValid accepts the input
 * and falls back to a nickname strategy when none does. When several match, it sends a cross-match
 * track event and uses the first. buildValidatedResponse first requires that some existing
 * response carries an identifier code, then delegates to buildResponse.
 */
package com.quanerex.android.login

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.extension.getNavigation
import com.quanerex.android.login.identification.strategies.EmailStrategy
import com.quanerex.android.login.identification.strategies.IdentificationStrategy
import com.quanerex.android.login.identification.strategies.LegalIdStrategy
import com.quanerex.android.login.identification.strategies.NicknameStrategy
import com.quanerex.android.login.identification.strategies.PhoneStrategy
import com.quanerex.android.login.identification.usecase.IdentificationConstants
import com.quanerex.android.melidata.TrackType
import java.util.Locale
import java.util.NoSuchElementException

class ChallengeResponseBuilder {
    companion object {

        @JvmStatic
        fun buildResponse(
            userInput: ChallengeAnswer,
            challengeResponse: ChallengeResponseResource
        ): ChallengeResponseResource.Response {
            val response = ChallengeResponseResource.Response()

            // The response is only filled when there is user input.
            userInput.answer?.let { input ->
                val resource = challengeResponse
                // If the navigation has no site id, the strategy list is empty and the input
                // always ends up as a nickname.
                val siteId = resource.getNavigation()?.siteId

                // Strategies for the identifiers the challenge accepts on the current site.
                val strategies: List<IdentificationStrategy> = if (siteId != null) {
                    // The order of IDENTIFIER_TYPES matters because the first matching strategy
                    // wins later. Any type other than legal_id, phone or email maps to null and is
                    // dropped by mapNotNull.
                    IdentificationConstants.IDENTIFIER_TYPES.mapNotNull { challenge ->
                        val navigationSiteId = resource.getNavigation()?.siteId
                        // legal_id is offered only when the upper-cased site id is in
                        // SUPPORTED_SITES; Locale.ROOT keeps that comparison independent of the
                        // device locale.
                        val isSupported = navigationSiteId != null &&
                            resource.hasChallengeFor(challenge) &&
                            (challenge != "legal_id" ||
                                IdentificationConstants.SUPPORTED_SITES
                                    .contains(navigationSiteId.uppercase(Locale.ROOT)))
                        if (isSupported) {
                            when (challenge) {
                                "legal_id" -> LegalIdStrategy(siteId)
                                "phone" -> PhoneStrategy(siteId)
                                "email" -> EmailStrategy()
                                else -> null
                            }
                        } else {
                            null
                        }
                    }
                } else {
                    emptyList()
                }

                // For example, if both the phone and the email strategy accept the input, the
                // event gets both names joined by a semicolon, and the one earlier in
                // IDENTIFIER_TYPES is used.
                val matching = strategies.filter { it.isValid(input) }
                val strategy: IdentificationStrategy = if (matching.isEmpty()) {
                    NicknameStrategy()
                } else {
                    if (matching.size > 1) {
                        val builder = TrackBuilder(TrackType.APP, "/login/auth/challenge/cross_match")
                        builder.withData("challenge", resource.getIdentifier())
                        builder.withData(
                            "identifier_code",
                            matching.joinToString(";") { it.name }
                        )
                        builder.withData("tracking_id", resource.getTrackingId())
                        builder.send()
                    }
                    matching.first()
                }

                // The code is the chosen strategy's name and the answer is that strategy's payload
                // for the raw input; both are then copied onto the returned response.
                val answer = ChallengeResponseResource.Response()
                answer.code = strategy.name
                answer.answer = strategy.buildPayload(input)

                response.code = answer.code
                response.answer = answer.answer
            }

            // This runs even when answer is null, so a response with no code or answer still goes
            // through the recaptcha step.
            ChallengeResponseHelper.attachRecaptchaSession(response, userInput)

            return response
        }

        @JvmStatic
        fun buildValidatedResponse(
            answer: ChallengeAnswer,
            challengeResponseResource: ChallengeResponseResource
        ): ChallengeResponseResource.Response {
            // Fails when none of the responses carries an identifier.
            val validated = challengeResponseResource.responses.firstOrNull { response ->
                listOf(
                    "phone",
                    "nickname",
                    "email",
                    "legal_id"
                ).contains(response.code)
            } ?: throw NoSuchElementException()
            // The matched response only serves as the check; the result is built from the answer
            // and the whole resource.
            return buildResponse(answer, challengeResponseResource)
        }
    }
}
