package com.quanerex.android.navigation_manager.core.util

import com.quanerex.android.local.storage.catalog.CatalogItem2
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class MemoryTabStorageCatalog : CatalogItem2 {
    companion object {
        val lastMemoryTabId = PropertyId<String>("last_memory_tab")
        private val teamId = TeamId("navigation")
    }

    /**
     * The cast is needed because mapOf infers PropertyId<String> keys, and Map is invariant in its
     * key type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDefinitions():
        Map<PropertyId<out Any>, DefaultDataDefinition<out Any>> = mapOf(
        lastMemoryTabId to DefaultDataDefinition(
            id = lastMemoryTabId,
            team = teamId,
            description = "Local Storage for memory tab",
            retention = 1024,
            ttl = Ttl(),
            scope = Scope.APP,
            securityType = SecurityType.Unsecured
        )
    ) as Map<PropertyId<out Any>, DefaultDataDefinition<out Any>>

    /**
     * This is the same team given in the definition above.
     */
    override fun getTeamId(): TeamId = teamId
}
