/*
 * Declares the local storage catalog entry for smart suggestions, owned by the transfer components
 * team. It has one property, keyed SmartSuggestionsConfiguration and typed SmartSuggestionsModel.
 * The definitions getter builds a new map on every read.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.localstorage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.transfers_components.offlinefirst.commons.TransferComponentsTeam
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.SmartSuggestionsModel

internal class SmartSuggestionsStorageCatalog : CatalogItem {
    override val teamId: TeamId = TransferComponentsTeam.teamId
    /**
     * The entry is app scoped and unsecured, with a Ttl tied to the user session. The 1000
     * argument is passed positionally, so its meaning depends on the DefaultDataDefinition
     * parameter order.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = mapOf(
            CONFIGURATION_PROPERTY to DefaultDataDefinition(
                CONFIGURATION_PROPERTY,
                TransferComponentsTeam.teamId,
                "Local Storage Offline First",
                1000,
                Ttl(userSession = true),
                Scope.APP,
                SecurityType.Unsecured
            )
        )

    companion object {
        // This one PropertyId instance serves both as the map key and as the definition's own id,
        // so the two always match.
        val CONFIGURATION_PROPERTY = PropertyId<SmartSuggestionsModel>("SmartSuggestionsConfiguration")
    }
}
