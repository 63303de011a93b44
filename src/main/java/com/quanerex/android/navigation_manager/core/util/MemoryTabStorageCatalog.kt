/*
 * Declares one stored String property, the last memory tab id, for the navigation team, defined as
 * app-scoped and unsecured with a default Ttl.
 */
package com.quanerex.android.navigation_manager.core.util

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class MemoryTabStorageCatalog : CatalogItem {
    companion object {
        /**
         * Callers read and write the stored String through this id, and the same id is the key in
         * definitions.
         */
        val lastMemoryTabId = PropertyId<String>("last_memory_tab")
        internal val teamId = TeamId("navigation")
    }

    /**
     * The cast widens the inferred map type to the declared type, and since this is a getter, each
     * access builds a new map.
     */
    @Suppress("UNCHECKED_CAST")
    override val definitions:
        Map<PropertyId<*>, DefaultDataDefinition> get() = mapOf(
        lastMemoryTabId to DefaultDataDefinition(
            lastMemoryTabId,
            teamId,
            "Local Storage for memory tab",
            1024,
            Ttl(),
            Scope.APP,
            SecurityType.Unsecured
        )
    ) as Map<PropertyId<*>, DefaultDataDefinition>

    /**
     * Returns the companion's teamId, the same value passed into the definition, so both always
     * match.
     */
    override val teamId: TeamId get() = MemoryTabStorageCatalog.teamId
}
