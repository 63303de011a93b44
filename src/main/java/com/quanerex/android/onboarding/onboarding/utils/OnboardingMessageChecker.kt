/*
 * Holds one stateless entry point that takes an onboarding message.
 */
package com.quanerex.android.onboarding.onboarding.utils

object OnboardingMessageChecker {
    fun checkMessage(onboardingMessage: String) {
    }
}
