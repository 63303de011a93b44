/*
 * Declares the storage definition for one Boolean property under the migration team. The storage
 * helpers use the two ids in the companion to find that same property, so reads and writes must
 * use these exact values.
 */
package com.quanerex.android.mp3.migrationassistant

import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

internal class RestylingMigrationCatalog : CatalogItem {

    companion object {
        val MIGRATION_TEAM_ID = TeamId("RESTYLING_MIGRATION_ASSISTANT")
        val ENABLED_PROPERTY_ID = PropertyId<Boolean>("is_restyling_migration_enabled")
    }

    override val teamId = MIGRATION_TEAM_ID

    /**
     * Only one definition exists. It is keyed by ENABLED_PROPERTY_ID, scoped to the app and stored
     * unsecured.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> = mapOf(
        ENABLED_PROPERTY_ID to DefaultDataDefinition(
            ENABLED_PROPERTY_ID,
            MIGRATION_TEAM_ID,
            "Indicates whether the restyling is enabled or not.",
            1_000,
            Ttl(),
            Scope.APP,
            SecurityType.Unsecured
        )
    )
}
