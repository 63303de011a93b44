package com.quanerex.android.security_two_fa.totpinapp.seedmigrationstate.domain.usecase

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.security_two_fa.totpinapp.seedmigrationstate.infrastructure.catalog.SeedMigrationStateCatalog

/**
 * Records in local storage (SeedMigrationStateCatalog) that the device signing seed saved at
 * login has taken the place of the in-app TOTP seed.
 */
class SaveSeedMigrationStateUseCase {

    /** False when the storage is not ready or refuses the value. */
    fun save(): Boolean =
        when (val transaction = StorageProvider.getTransaction(
            SeedMigrationStateCatalog.seedMigrationStateKey,
            SeedMigrationStateCatalog.seedMigrationStateTeam
        )) {
            is StorageResult.Success -> transaction.value.put(STATE_MIGRATED) is StorageResult.Success
            else -> false
        }

    companion object {
        const val STATE_MIGRATED = "migrated"
    }
}
