package com.quanerex.android.onboarding.onboarding.data.repository.localStorage

import androidx.annotation.Keep
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.local.storage.catalog.c
import com.quanerex.android.local.storage.catalog.d

class OnboardingLocalStorageTeamCatalog : d {

    private val catalogTeamId: TeamId = appTeamId

    override fun getTeamId(): TeamId = catalogTeamId

    override fun getDefinitions(): Map<PropertyId<*>, c> {
        val catalogItem: MutableMap<PropertyId<*>, c> = HashMap()

        // ExpiresUtc - Onboarding Item
        val definitionOnboardingMember: c = c(
            onboardingExpiresUtc,
            catalogTeamId,
            descriptionCatalog,
            1000,
            Ttl(false, true, false, false),
            Scope.APP,
            SecurityType.c.J
        )
        catalogItem[onboardingExpiresUtc] = definitionOnboardingMember

        // HasAppInstalled - Onboarding Item
        val definitionOnboardingInstalled: c = c(
            hasAppInstalled,
            catalogTeamId,
            descriptionCatalogHasAppInstalled,
            1000,
            Ttl(),
            Scope.APP,
            SecurityType.c.J
        )
        catalogItem[hasAppInstalled] = definitionOnboardingInstalled

        return catalogItem
    }

    @Keep
    companion object {
        val descriptionCatalog = "Expiration date of the onboarding"

        val descriptionCatalogHasAppInstalled =
            "Validates whether this is the first time the app has been opened"

        val onboardingExpiresUtc = PropertyId<HashMap<String, String>>("onboarding_expires_utc")
        val hasAppInstalled = PropertyId<HashMap<String, Boolean>>("hasAppInstalled")
        val appTeamId = TeamId("fury-onboarding-android")
    }
}
