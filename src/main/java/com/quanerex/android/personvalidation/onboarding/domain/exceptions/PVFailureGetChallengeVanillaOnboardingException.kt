/*
 * Builds an onboarding exception from a caller-supplied message and reports error value "22" with
 * status code 500, which is the same status its parent already defaults to.
 */
package com.quanerex.android.personvalidation.onboarding.domain.exceptions

class PVFailureGetChallengeVanillaOnboardingException(
    message: String
) : PVOnboardingException(message) {
    override val statusCode: Int = PERSON_VALIDATION_UNKNOWN_ERROR_STATUS_CODE
    /**
     * This value replaces the parent's default "20", so it identifies this failure specifically.
     */
    override val errorValue: String = PV_FAILURE_GET_CHALLENGE_VANILLA_ONBOARDING_EXCEPTION_ERROR_VALUE

    companion object {
        private const val PERSON_VALIDATION_UNKNOWN_ERROR_STATUS_CODE = 500
        private const val PV_FAILURE_GET_CHALLENGE_VANILLA_ONBOARDING_EXCEPTION_ERROR_VALUE = "22"
    }
}
