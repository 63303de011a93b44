/*
 * Declares one local storage property, keyed "OUInitiativeStatus" and typed as a map from String
 * to InitiativeStatusCache, owned by the onboarding team id. Its default definition sets size
 * 1000, app scope, no security and a TTL tied to the app session.
 */
package com.quanerex.android.ou.onboarding_unificado.catalog

import androidx.annotation.Keep
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.ou.onboarding_unificado.data.source.cache.dto.InitiativeStatusCache

@Keep
class OUCatalog : CatalogItem {
    override val teamId: TeamId
        get() = oneSellerTeam

    /**
     * A new HashMap is built on every read of this property, so callers never share one map
     * instance.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = HashMap<PropertyId<*>, DefaultDataDefinition>().apply {
            // The definition's property and team fields reuse key and teamId, so they always match
            // the map key and this catalog's team.
            this[key] =
                DefaultDataDefinition(
                    property = key,
                    team = teamId,
                    description = "Unified onboarding status for different initiatives of a certain user",
                    size = 1000,
                    ttl = Ttl(appSession = true),
                    scope = Scope.APP,
                    securityType = SecurityType.Unsecured,
                )
        }

    companion object {
        internal val key = PropertyId<HashMap<String, InitiativeStatusCache>>(
            id = "OUInitiativeStatus"
        )

        val oneSellerTeam = TeamId("OnboardingUnificadoTeam")
    }
}
