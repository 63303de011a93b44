package com.quanerex.android.onboarding.onboarding.data.repository.local

/**
 * The onboarding cache's expiration date (an UTC date string written by DateHelper.formatUtc).
 * OnboardingCacheRepositoryImpl keeps it in SharedPreferences; the use cases read and write it
 * from coroutines.
 */
interface LocalOnboardingCache {

    /** The stored expiration date, or null when none has been saved. */
    suspend fun getOnboardingCache(): String?

    /** Stores [expirationDate]; true when the write succeeded. */
    suspend fun setOnboardingCache(expirationDate: String): Boolean
}
