/*
 * Deletes stored device signing data through a repository, defaulting to
 * DeviceSigningDataRepositoryImpl.
 */
package com.quanerex.android.authentication.sso.domain.usecase

import com.quanerex.android.authentication.sso.data.repository.DeviceSigningDataRepositoryImpl
import com.quanerex.android.authentication.sso.data.repository.DeviceSigningDataRepositoryInterface

internal class RemoveDeviceSigningDataFromStorageUseCase(
    private val repository: DeviceSigningDataRepositoryInterface = DeviceSigningDataRepositoryImpl(),
) {
    /**
     * Suspends until the repository removal finishes and returns whatever remove() returns.
     */
    internal suspend operator fun invoke() = repository.remove()
}
