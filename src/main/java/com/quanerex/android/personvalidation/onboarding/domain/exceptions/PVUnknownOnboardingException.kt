/*
 * Wraps any unexpected throwable as error value "25" with a CLOSE retry action. It extends
 * PVException directly rather than PVOnboardingException, so it sets screen and retryAction itself
 * and keeps PVException's status code.
 */
package com.quanerex.android.personvalidation.onboarding.domain.exceptions

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import com.quanerex.android.personvalidation.shared.domain.PVException

class PVUnknownOnboardingException(
    internal val throwable: Throwable
) : PVException("An unknown error occurred in Onboarding component") {
    override val errorValue: String = PV_UNKNOWN_ONBOARDING_EXCEPTION_ERROR_VALUE
    override val retryAction: ExceptionRetryActions = ExceptionRetryActions.CLOSE
    override val screen: String = "PVOnboardingActivity"

    companion object {
        private const val PV_UNKNOWN_ONBOARDING_EXCEPTION_ERROR_VALUE = "25"
    }
}
