/*
 * Reads and writes the onboarding expiration value in a SimpleKVS store, passing each outcome to
 * OnboardingMessageChecker before returning it.
 */
package com.quanerex.android.onboarding.onboarding.data.repository.local

import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.onboarding.onboarding.data.repository.localStorage.OnboardingLocalStorageTeamCatalog
import com.quanerex.android.onboarding.onboarding.utils.OnboardingMessageChecker

class SimpleKvsOnboardingCacheStore(private val simpleKvs: SimpleKVS) :
    LocalOnboardingSource {

    override fun getOnboardingCache(): String? {
        val result = simpleKvs.getAndMigrate(OnboardingLocalStorageTeamCatalog.onboardingExpiresUtc)
        OnboardingMessageChecker.checkMessage("getOnboardingCache onboarding_expires_utc -> $result")
        // The cast yields null when the value is missing or is not a String, so callers cannot
        // tell these two cases apart.
        return result as? String?
    }

    override fun saveOnboardingCache(expirationDate: String): Boolean {
        val result =simpleKvs.put(OnboardingLocalStorageTeamCatalog.onboardingExpiresUtc,expirationDate)
        OnboardingMessageChecker.checkMessage("saveOnboardingCache onboarding_expires_utc result -> $result")
        // Any non-null result from put counts as success.
        return result != null
    }
}
