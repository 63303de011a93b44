/*
 * Keeps one onboarding expiration string in SharedPreferences under a single key, and runs both
 * calls on the IO dispatcher so callers can suspend safely from the main thread.
 */
package com.quanerex.android.onboarding.onboarding.data.repository.local

import android.content.SharedPreferences
import androidx.annotation.Keep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnboardingCacheRepositoryImpl(private val sharedPreferences: SharedPreferences) : LocalOnboardingCache {

    override suspend fun getOnboardingCache(): String? = withContext(Dispatchers.IO) {
        sharedPreferences.getString(ONBOARDING_EXPIRES_UTC, null)
    }

    override suspend fun setOnboardingCache(expirationDate: String): Boolean =
        withContext(Dispatchers.IO) {
            val editor = sharedPreferences.edit()
            editor.putString(ONBOARDING_EXPIRES_UTC, expirationDate)
            // commit writes synchronously and returns whether the write succeeded, and that value
            // is the Boolean result.
            editor.commit()
        }

    @Keep
    companion object {
        const val ONBOARDING_EXPIRES_UTC = "onboarding_expires_utc"
    }
}
