/*
 * Registers two app-scoped, unsecured Long entries for the swap flow in the local storage catalog,
 * each with a default Ttl and the same team id as the catalog itself.
 */
package com.quanerex.android.meliuser.blocker.data.source

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class SwapFlowCatalog : CatalogItem {
    override val teamId = DEFAULT_TEAM_ID

    /**
     * Each map key is passed again as the first argument of its own definition, so the lookup key
     * and the definition's id stay the same property.
     */
    override val definitions: Map<PropertyId<*>, StorageDefinition> = mapOf(
        SWAP_ID_KEY to DefaultDataDefinition(
            SWAP_ID_KEY,
            DEFAULT_TEAM_ID,
            "Swap Flow expiration timestamp cache for user blocking validation",
            100,
            Ttl(),
            Scope.APP,
            SecurityType.Unsecured
        ),
        EXPIRATION_DELAY_KEY to DefaultDataDefinition(
            EXPIRATION_DELAY_KEY,
            DEFAULT_TEAM_ID,
            "Swap Flow expiration delay in seconds from API response",
            20,
            Ttl(),
            Scope.APP,
            SecurityType.Unsecured
        )
    )

    companion object {
        val DEFAULT_TEAM_ID = TeamId("meliuser")
        // Its definition describes it as the swap flow expiration timestamp cache, not as an
        // identifier.
        val SWAP_ID_KEY = PropertyId<Long>("meliuser_swap_id")
        val EXPIRATION_DELAY_KEY = PropertyId<Long>("meliuser_swap_expiration_delay")
    }
}
