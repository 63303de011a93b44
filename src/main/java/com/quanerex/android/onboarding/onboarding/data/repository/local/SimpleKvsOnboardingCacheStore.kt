package com.quanerex.android.onboarding.onboarding.data.repository.local

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.onboarding.onboarding.data.repository.localStorage.OnboardingLocalStorageTeamCatalog
import com.quanerex.android.onboarding.onboarding.utils.OnboardingMessageChecker
import java.io.Serializable

class SimpleKvsOnboardingCacheStore(private val simpleKvs: SimpleKVS) :
    LocalOnboardingSource {

    // The catalog's own id: ids match by identity, so a new PropertyId with the same text would not
    // find the catalog entry. SimpleKVS takes untyped ids.
    @Suppress("UNCHECKED_CAST")
    private val expiresUtcProperty =
        OnboardingLocalStorageTeamCatalog.onboardingExpiresUtc as PropertyId<Serializable>

    override fun getCache(): String? {
        val result = simpleKvs.getAndMigrate(expiresUtcProperty)
        OnboardingMessageChecker.checkMessage("getOnboardingCache onboarding_expires_utc -> $result")
        // A missing value or one that is not a String both come back as null.
        return result as? String?
    }

    override fun saveCache(expirationDate: String): Boolean {
        val result =simpleKvs.put(expiresUtcProperty,expirationDate)
        OnboardingMessageChecker.checkMessage("saveOnboardingCache onboarding_expires_utc result -> $result")
        // The save counts as successful whenever put returns any non-null result, whatever that
        // result holds.
        return result != null
    }
}
