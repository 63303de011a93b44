/*
 * Stores device signing data through a repository, defaulting to DeviceSigningDataRepositoryImpl,
 * while the constructor lets another implementation be injected.
 */
package com.quanerex.android.authentication.sso.domain.usecase

import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import com.quanerex.android.authentication.sso.data.repository.DeviceSigningDataRepositoryImpl
import com.quanerex.android.authentication.sso.data.repository.DeviceSigningDataRepositoryInterface

internal class SaveDeviceSigningDataIntoStorageUseCase(
    private val repository: DeviceSigningDataRepositoryInterface = DeviceSigningDataRepositoryImpl(),
) {
    /**
     * Passes the given data to repository.save unchanged and returns its result, so the repository
     * decides what happens to earlier saved data.
     */
    internal suspend operator fun invoke(deviceSigningData: DeviceSigningData) =
        repository.save(deviceSigningData)
}
