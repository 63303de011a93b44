package com.quanerex.android.ou.onboarding_unificado.catalog

import androidx.annotation.Keep
import com.quanerex.android.local.storage.catalog.CatalogItem2
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.ou.onboarding_unificado.data.source.cache.dto.InitiativeStatusCache

@Keep
class OUCatalog : CatalogItem2 {
    override fun getTeamId(): TeamId {
        return oneSellerTeam
    }

    /**
     * A new map is built on every call.
     */
    override fun getDefinitions(): Map<PropertyId<*>, DefaultDataDefinition> {
        return HashMap<PropertyId<*>, DefaultDataDefinition>().apply {
            // The entry is the only definition, with a Ttl tied to the app session, APP scope and
            // unsecured storage.
            this[key] =
                DefaultDataDefinition(
                    key = key,
                    teamId = getTeamId(),
                    description = "Unified onboarding status for different initiatives of a certain user",
                    version = 1000,
                    Ttl(appSession = true),
                    scope = Scope.APP,
                    securityType = SecurityType.Unsecured,
                )
        }
    }

    companion object {
        /**
         * The stored value maps strings to cached initiative statuses, under the MESH name
         * OUInitiativeStatus.
         */
        val key = PropertyId<HashMap<String, InitiativeStatusCache>>(
            MESHName = "OUInitiativeStatus"
        )

        val oneSellerTeam = TeamId("OnboardingUnificadoTeam")
    }
}
