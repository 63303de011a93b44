/*
 * Exposes device signing data through the repository interface by forwarding each get, remove and
 * save call unchanged to a local data source.
 */
package com.quanerex.android.authentication.sso.data.repository

import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import com.quanerex.android.authentication.sso.data.source.DeviceSigningDataLocalDataSource

internal class DeviceSigningDataRepositoryImpl (
    private val localDataSource: DeviceSigningDataLocalDataSource = DeviceSigningDataLocalDataSource) : DeviceSigningDataRepositoryInterface {
    override suspend fun get(): DeviceSigningData? = localDataSource.get()

    override suspend fun remove() {
        localDataSource.remove()
    }

    override suspend fun save(deviceSigningData: DeviceSigningData) {
        localDataSource.save(deviceSigningData)
    }
}
