/*
 * Signals a null content view with the fixed message "Content view is null" and error value "23".
 * Status code, retry action and screen come from PVOnboardingException.
 */
package com.quanerex.android.personvalidation.onboarding.domain.exceptions

class PVNullViewConfigurationOnboardingException : PVOnboardingException("Content view is null") {
    override val errorValue: String = PV_NULL_VIEW_CONFIGURATION_ONBOARDING_EXCEPTION_ERROR_VALUE

    companion object {
        private const val PV_NULL_VIEW_CONFIGURATION_ONBOARDING_EXCEPTION_ERROR_VALUE = "23"
    }
}
