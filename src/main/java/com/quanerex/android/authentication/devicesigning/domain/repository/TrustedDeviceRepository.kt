/*
 * Forwards trusted-device calls to a TrustedDeviceLocalDataSource. The default builds a fresh
 * source for each repository, so each instance keeps its own in-memory user map.
 */
package com.quanerex.android.authentication.devicesigning.domain.repository

import com.quanerex.android.authentication.devicesigning.domain.source.TrustedDeviceLocalDataSource

internal class TrustedDeviceRepository(
    private val trustedDeviceLocalDataSource: TrustedDeviceLocalDataSource = TrustedDeviceLocalDataSource()
) {

    internal suspend fun delete(userId: String) = trustedDeviceLocalDataSource.delete(userId)

    /**
     * Reads only memory, so it returns null until load or save has filled the map.
     */
    internal fun get(): List<String>? = trustedDeviceLocalDataSource.get()

    suspend fun load() = trustedDeviceLocalDataSource.load()

    internal suspend fun save(userId: String, timestamp: Long) =
        trustedDeviceLocalDataSource.save(userId, timestamp)

}
