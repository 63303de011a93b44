/*
 * Passes reads, writes and removal of single sign-on data straight to a local data source. The
 * default is the shared SingleSignOnLocalDataSource object, so every default instance uses one
 * cache.
 */
package com.quanerex.android.authentication.devicesigning.domain.repository

import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.domain.source.SingleSignOnLocalDataSource

internal class SingleSignOnDataRepository(
    private val localDataSource: SingleSignOnLocalDataSource = SingleSignOnLocalDataSource
) {

    internal suspend fun get() = localDataSource.get()

    internal suspend fun remove() = localDataSource.remove()

    internal suspend fun save(ssoData: SingleSignOnData) = localDataSource.save(ssoData)
}
