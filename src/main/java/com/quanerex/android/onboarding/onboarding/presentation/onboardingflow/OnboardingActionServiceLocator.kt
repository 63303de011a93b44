/*
 * Builds a per-user preferences name from a fixed prefix and the current user ID, and holds a
 * private 4000 ms timeout constant.
 */
package com.quanerex.android.onboarding.onboarding.presentation.onboardingflow

import androidx.annotation.Keep
import com.quanerex.android.authentication.AuthenticationFacade

object OnboardingActionServiceLocator {

    @Keep
    private fun getPREFS_NAME(): String {
        return "mp-onboarding-shared-preferences-" + AuthenticationFacade.getUserId()
    }

    @Keep
    private const val DEFAULT_TIMEOUT = 4000L
}
