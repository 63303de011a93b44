/*
 * Shared string keys and numeric settings for onboarding code. @Keep stops code shrinking from
 * removing or renaming the object, and the const values are inlined where they are used.
 */
package com.quanerex.android.onboarding.onboarding.utils

import androidx.annotation.Keep

@Keep
object Constants {
    const val KEY_FIRST_APP_INSTALL = "hasFirstAppInstall"
    const val KEY_HAS_INSTALLED_APP = "hasAppInstalled"
    const val DEFAULT_TIMEOUT = 4000L
    const val EMPTY_DATA = ""
    const val IS_REGISTRATION_COMPLETED = "is_registration_completed"
    const val KEY_ONBOARDING_EXPIRES_UTC = "onboarding_expires_utc"
    const val ONBOARDING_RULES = "onboardingRules"
    const val ORIGIN_DATA = "orchestrator"
    const val NEW_ONBOARDING_EXPIRES = "new_onboarding_expires"
    const val NUMBER_OF_MINUTES_CACHE = 3
}
