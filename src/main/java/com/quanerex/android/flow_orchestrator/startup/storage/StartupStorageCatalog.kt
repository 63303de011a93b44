/*
 * Registers every StartupStorageDefinition with the storage catalog under one fixed team id,
 * turning each into a default data definition with its description, the fixed value 1000, a
 * default Ttl, app scope and unsecured storage.
 */
package com.quanerex.android.flow_orchestrator.startup.storage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

/**
 * Catalog of the startup storage definitions, registered under the startup commons team.
 */
public class StartupStorageCatalog : CatalogItem {

    /**
     * Also passed into each built definition, so all entries share this team.
     */
    override val teamId: TeamId = DEFAULT_TEAM_ID

    /**
     * Rebuilt from the enum on every read, so a new enum entry is registered automatically;
     * entries are keyed by property id, and associate keeps only the last of any duplicates.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = StartupStorageDefinition.values().associate { definition ->
            definition.property to DefaultDataDefinition(
                definition.property,
                teamId,
                definition.description,
                1000,
                Ttl(),
                Scope.APP,
                SecurityType.Unsecured
            )
        }

    public companion object {
        /**
         * Reachable without an instance.
         */
        public val DEFAULT_TEAM_ID: TeamId = TeamId("flow-orchestrator-android-startup-commons")
    }
}
