/*
 * Describes two onboarding values for a team-scoped local storage catalog: an expiration map and a
 * first-launch flag map. Both share one team id and are app-scoped and unsecured, and the storage
 * layer reads them through definitions, keyed by the same PropertyId constants that the companion
 * exposes to the code that reads and writes them.
 */
package com.quanerex.android.onboarding.onboarding.data.repository.localStorage

import androidx.annotation.Keep
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.CatalogItem

class OnboardingLocalStorageTeamCatalog : CatalogItem {

    private val catalogTeamId: TeamId = appTeamId

    override val teamId: TeamId get() = catalogTeamId

    /**
     * This is a getter, so each read builds a new HashMap, and changing a returned map does not
     * affect later reads.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> get() {
        val catalogItem: MutableMap<PropertyId<*>, DefaultDataDefinition> = HashMap()

        // ExpiresUtc - Onboarding Item
        val definitionOnboardingMember: DefaultDataDefinition = DefaultDataDefinition(
            onboardingExpiresUtc,
            catalogTeamId,
            descriptionCatalog,
            1000,
            Ttl(false, true, false, false),
            Scope.APP,
            SecurityType.Unsecured
        )
        // Each definition is stored under the same PropertyId it was built with, so a lookup by
        // key and the definition's own id always agree.
        catalogItem[onboardingExpiresUtc] = definitionOnboardingMember

        // HasAppInstalled - Onboarding Item
        val definitionOnboardingInstalled: DefaultDataDefinition = DefaultDataDefinition(
            hasAppInstalled,
            catalogTeamId,
            descriptionCatalogHasAppInstalled,
            1000,
            Ttl(),
            Scope.APP,
            SecurityType.Unsecured
        )
        // Unlike the expiry entry, this one passes Ttl() with its default arguments.
        catalogItem[hasAppInstalled] = definitionOnboardingInstalled

        return catalogItem
    }

    /**
     * Keeps the companion through code shrinking, so its property ids and team id stay reachable.
     */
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
