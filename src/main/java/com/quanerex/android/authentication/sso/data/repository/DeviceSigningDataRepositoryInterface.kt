/*
 * Contract for reading, saving and removing one stored device signing record; get yields null when
 * none is available.
 */
package com.quanerex.android.authentication.sso.data.repository

import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData

internal interface DeviceSigningDataRepositoryInterface {
    suspend fun get(): DeviceSigningData?
    suspend fun remove()
    suspend fun save(deviceSigningData: DeviceSigningData)
}
