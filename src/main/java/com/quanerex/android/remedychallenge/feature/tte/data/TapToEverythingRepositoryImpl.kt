/*
 * Implements TapToEverythingRepository by forwarding result notifications straight to the remote
 * data source, with no caching, mapping or error handling of its own.
 */
package com.quanerex.android.remedychallenge.feature.tte.data

import com.quanerex.android.remedychallenge.feature.tte.data.remote.TapToEverythingRemoteDataSource
import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingStatus
import com.quanerex.android.remedychallenge.feature.tte.domain.repository.TapToEverythingRepository

class TapToEverythingRepositoryImpl(
    private val tapToEverythingRemoteDataSource: TapToEverythingRemoteDataSource
) : TapToEverythingRepository {

    /**
     * All four nullable arguments pass through unchecked, result goes to the status parameter, and
     * the return type is whatever the data source call returns.
     */
    override suspend fun tapToEverythingNotifyResult(
        id: String?,
        result: TapToEverythingStatus?,
        callSite: String?,
        siteId: String?
    ) = tapToEverythingRemoteDataSource.tapToEverythingNotifyResult(
        id = id,
        status = result,
        callSite = callSite,
        siteId = siteId
    )
}
