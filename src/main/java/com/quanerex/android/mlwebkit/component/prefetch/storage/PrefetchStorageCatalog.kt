/*
 * Registers one storage property with the local storage catalog, under the companion's property id
 * and team id. The definitions map is rebuilt on each read. Both overrides read the same companion
 * values.
 */
package com.quanerex.android.mlwebkit.component.prefetch.storage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

internal open class PrefetchStorageCatalog : CatalogItem {

    final override val definitions: Map<PropertyId<*>, DefaultDataDefinition> get() {
        return mapOf(
            Pair(
                propertyId,
                DefaultDataDefinition(
                    propertyId,
                    Companion.teamId,
                    "Used to save information about url prefetched in webkit",
                    1000,
                    Ttl(false, true),
                    Scope.APP,
                    SecurityType.Unsecured
                )
            )
        )
    }

    final override val teamId: TeamId
        get() = Companion.teamId

    /**
     * PrefetchStorageKvs opens its transactions with these same two ids, so changing either one
     * makes it use a different entry from the one this catalog defines.
     */
    companion object {
        val propertyId = PropertyId<HashMap<Any?, Any?>?>("prefetched_property")
        val teamId = TeamId("webkit-android")
    }
}
