package com.quanerex.android.security_two_fa.totpinapp.seedmigrationstate.infrastructure.catalog

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

/**
 * Local-storage catalog of the seed migration state: whether the device signing seed saved at
 * login (SaveDeviceSigningUseCase) has taken the place of the in-app TOTP seed. The state belongs
 * to the device, so no session end clears it. Storage matches property ids by identity, so readers
 * and writers use [seedMigrationStateKey] and [seedMigrationStateTeam] themselves.
 */
class SeedMigrationStateCatalog : CatalogItem {

    override val teamId: TeamId
        get() = seedMigrationStateTeam

    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = mapOf(
            seedMigrationStateKey to DefaultDataDefinition(
                seedMigrationStateKey,
                seedMigrationStateTeam,
                "State of the migration of the in-app TOTP seed to the device signing seed",
                100,
                Ttl(),
                Scope.APP,
                SecurityType.Standard
            )
        )

    companion object {
        @JvmField
        val seedMigrationStateKey = PropertyId<String>("seed_migration_state")

        @JvmField
        val seedMigrationStateTeam = TeamId("security_two_fa_seed_migration_state")
    }
}
