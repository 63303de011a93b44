/*
 * Passes fix-binding calls straight to a RemoteDataSource, which is built by default unless one is
 * injected.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.repository

import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.source.RemoteDataSource

internal class SFBFixBindingRemoteRepository(
    private val remoteDataSource: RemoteDataSource = RemoteDataSource()
) {
    /**
     * Seed and device id may be null and are forwarded unchecked.
     */
    suspend fun fixBinding(seed: String?, deviceId: String?) =
        remoteDataSource.fixBinding(seed, deviceId)
}
