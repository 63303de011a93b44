/*
 * Exposes static helpers for onboarding: one builds the onboarding deep link through a fresh
 * OnboardingURIProvider, and two read and write a registration-completed boolean in shared
 * preferences. The object holds no state of its own; the stored flag is the only shared state,
 * written by setRegistrationFlag and read by isRegistrationCompleted.
 */
package com.quanerex.android.onboarding.onboarding.domain

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import com.quanerex.android.onboarding.onboarding.data.repository.local.LocalOnboardingStore
import com.quanerex.android.onboarding.onboarding.data.repository.local.OnboardingSharedPreferencesImpl
import com.quanerex.android.security.security_preferences.ScreenLockManager
import kotlin.jvm.JvmStatic

@Keep
object OnboardingManager {

    /**
     * The getter constructs a new provider on every access, so the site id default is read again
     * for each built link.
     */
    private val onboardingURIProvider: OnboardingRepository
        get() = OnboardingURIProvider()

    @JvmStatic
    fun getOnboardingUri(): Uri = (onboardingURIProvider as OnboardingURIProvider).buildUri()

    private fun getSharedPreferences(context: Context): LocalOnboardingStore = OnboardingSharedPreferencesImpl(context)

    @JvmStatic
    fun isRegistrationCompleted(context: Context): Boolean {
        val sharedPreferences = getSharedPreferences(context)
        // The cast depends on getSharedPreferences returning OnboardingSharedPreferencesImpl; the
        // flag defaults to false when never written.
        return (sharedPreferences as OnboardingSharedPreferencesImpl)
            .sharedPreferences
            .getBoolean(
                "is_registration_completed",
                false,
            )
    }

    @JvmStatic
    fun setRegistrationFlag(
        context: Context,
        type: ScreenLockManager.OnboardingType,
    ) {
        // Only FROM_REGIS stores true; any other type overwrites an earlier true with false.
        val isFromRegisOnboarding = type == ScreenLockManager.OnboardingType.FROM_REGIS
        val sharedPreferences = getSharedPreferences(context)
        (sharedPreferences as OnboardingSharedPreferencesImpl)
            .sharedPreferences.edit()
            .putBoolean("is_registration_completed", isFromRegisOnboarding).apply()
    }
}
