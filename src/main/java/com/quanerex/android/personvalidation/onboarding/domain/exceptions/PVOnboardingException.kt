/*
 * Gives onboarding exceptions shared defaults of status 500, error value "20" and a CLOSE retry
 * action. Subclasses may override these, and each of them reports the same screen name.
 */
package com.quanerex.android.personvalidation.onboarding.domain.exceptions

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import com.quanerex.android.personvalidation.shared.domain.PVException

abstract class PVOnboardingException(
    message: String
) : PVException(message) {
    override val statusCode: Int = PERSON_VALIDATION_UNKNOWN_ERROR_STATUS_CODE
    override val errorValue: String = PV_ONBOARDING_EXCEPTION_ERROR_VALUE
    override val retryAction: ExceptionRetryActions = ExceptionRetryActions.CLOSE
    /**
     * Because this is final, no subclass can report another screen; each one lands on the same
     * activity name.
     */
    final override val screen: String = "PVOnboardingActivity"

    companion object {
        private const val PERSON_VALIDATION_UNKNOWN_ERROR_STATUS_CODE = 500
        private const val PV_ONBOARDING_EXCEPTION_ERROR_VALUE = "20"
    }
}
