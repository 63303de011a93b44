/*
 * Reads stored device signing data through a repository, which defaults to
 * DeviceSigningDataRepositoryImpl but can be replaced through the constructor.
 */
package com.quanerex.android.authentication.sso.domain.usecase

import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import com.quanerex.android.authentication.sso.data.repository.DeviceSigningDataRepositoryImpl
import com.quanerex.android.authentication.sso.data.repository.DeviceSigningDataRepositoryInterface

internal class GetDeviceSigningDataFromStorageUseCase(
    private val repository: DeviceSigningDataRepositoryInterface = DeviceSigningDataRepositoryImpl(),
) {
    /**
     * Suspends for the repository read and returns its result unchanged, including null.
     */
    internal suspend operator fun invoke(): DeviceSigningData? = repository.get()
}
