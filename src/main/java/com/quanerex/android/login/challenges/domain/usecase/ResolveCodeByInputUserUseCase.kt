package com.quanerex.android.login.challenges.domain.usecase

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.codes.ChallengeCodes

class ResolveCodeByInputUserUseCase(
    private val validateLegalIdUseCase: ValidateLegalIdUseCase = ValidateLegalIdUseCase()
) {
    /**
     * Resolves the challenge code for a raw user input according to available challenges.
     *
     * @param input Raw user input (email, phone, legal identifier, or username).
     * @param challengeResponseResource Server-provided challenge resource containing the allowed options.
     * @return The challenge code to use (EMAIL, PHONE, LEGAL_ID, or NICKNAME).
     */
    fun execute(input: String, challengeResponseResource: ChallengeResponseResource): String {
        // Order matters because digit-only input can match both the legal id check and the phone
        // pattern. Legal id is tested first, so it wins. A branch applies only if the resource
        // offers that challenge. Anything unmatched falls back to nickname.
        return when {
            challengeResponseResource.hasChallengeFor(ChallengeCodes.EMAIL.code) &&
                EMAIL_REGEX.matches(input) -> ChallengeCodes.EMAIL.code

            challengeResponseResource.hasChallengeFor(ChallengeCodes.LEGAL_ID.code) &&
                seemsLegalId(challengeResponseResource, input) -> ChallengeCodes.LEGAL_ID.code

            challengeResponseResource.hasChallengeFor(ChallengeCodes.PHONE.code) &&
                PHONE_REGEX.matches(input) -> ChallengeCodes.PHONE.code

            else -> ChallengeCodes.NICKNAME.code
        }
    }

    private fun seemsLegalId(challengeResource: ChallengeResponseResource, input: String): Boolean {
        val isDigitsOnly = input.all { it.isDigit() }
        val inputLength = input.length
        // All characters must be digits and the length must be 6 to 11 before the
        // challenge-specific validator runs. For example, "12345" is rejected without validation.
        return isDigitsOnly &&
            inputLength in 6..11 &&
            validateLegalIdUseCase.execute(input, challengeResource)
    }

    companion object {
        private val PHONE_REGEX = "^[+]?[0-9()\n\r\t -.]{6,}$".toRegex()
        /**
         * Any text with an @ matches, including "a@b", because no domain suffix is required.
         */
        private val EMAIL_REGEX = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$".toRegex()
    }
}
