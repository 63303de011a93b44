/*
 * Implements the tap-to-everything repository by delegating result notification to the remote data
 * source passed into its constructor. Its one suspend method passes the challenge ID, status, card
 * token ID and error code straight through, so callers get that call's result or exception
 * directly.
 */
package com.quanerex.android.remedychallenge.feature.tte.data

import com.quanerex.android.remedychallenge.feature.tte.data.remote.TapToEverythingRemoteDataSource
import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingStatus
import com.quanerex.android.remedychallenge.feature.tte.domain.repository.TapToEverythingRepository

/**
 * Holds no state of its own, so each notification goes to the remote source.
 */
internal class TapToEverythingRepositoryImpl(
    private val tapToEverythingRemoteDataSource: TapToEverythingRemoteDataSource
) : TapToEverythingRepository {

    /**
     * Forwards every argument unchanged, nulls included. The return type is inferred from the
     * data source call.
     */
    override suspend fun tapToEverythingNotifyResult(
        challengeId: String?,
        status: TapToEverythingStatus?,
        cardTokenId: String?,
        errorCode: String?
    ) = tapToEverythingRemoteDataSource.tapToEverythingNotifyResult(
        challengeId = challengeId,
        status = status,
        cardTokenId = cardTokenId,
        errorCode = errorCode
    )
}
