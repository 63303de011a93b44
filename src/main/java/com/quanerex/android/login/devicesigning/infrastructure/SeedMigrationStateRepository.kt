/*
 * Implements DeviceSigningTokenProvider while holding a SaveSeedMigrationStateUseCase, built fresh
 * unless the caller supplies one; the class body adds no code.
 */
package com.quanerex.android.login.devicesigning.infrastructure

import com.quanerex.android.login.devicesigning.domain.interfaces.DeviceSigningTokenProvider
import com.quanerex.android.security_two_fa.totpinapp.seedmigrationstate.domain.usecase.SaveSeedMigrationStateUseCase

class SeedMigrationStateRepository(
    val saveSeedMigrationStateUseCase: SaveSeedMigrationStateUseCase = SaveSeedMigrationStateUseCase(),
) : DeviceSigningTokenProvider
