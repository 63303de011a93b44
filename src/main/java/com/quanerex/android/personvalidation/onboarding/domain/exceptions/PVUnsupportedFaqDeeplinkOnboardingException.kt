/*
 * Reports a FAQ deeplink that onboarding cannot handle, with error value "24". A deeplink "abc"
 * yields the message "Unsupported deeplink: abc".
 */
package com.quanerex.android.personvalidation.onboarding.domain.exceptions

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

class PVUnsupportedFaqDeeplinkOnboardingException(
    deeplink: String
) : PVOnboardingException(message = String.format("Unsupported deeplink: %s", deeplink)) {
    override val errorValue: String = PV_UNSUPPORTED_FAQ_DEEPLINK_ONBOARDING_EXCEPTION_ERROR_VALUE
    /**
     * RETRY replaces the CLOSE default inherited from PVOnboardingException.
     */
    override val retryAction: ExceptionRetryActions = ExceptionRetryActions.RETRY

    companion object {
        private const val PV_UNSUPPORTED_FAQ_DEEPLINK_ONBOARDING_EXCEPTION_ERROR_VALUE = "24"
    }
}
