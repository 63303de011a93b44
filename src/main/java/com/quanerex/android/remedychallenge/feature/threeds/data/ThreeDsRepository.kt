package com.quanerex.android.remedychallenge.feature.threeds.data

import com.quanerex.android.remedychallenge.feature.threeds.data.remote.ThreeDSRemoteDataSource
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsSdkData
import com.quanerex.android.remedychallenge.feature.threeds.domain.repository.ThreeDsRepository as ThreeDsRepositoryContract

/**
 * The 3DS repository over the remote data source; every call is forwarded unchanged.
 */
internal class ThreeDsRepository(
    private val challengeRemoteDataSource: ThreeDSRemoteDataSource
) : ThreeDsRepositoryContract {

    override suspend fun threeDsAuthentication(challengeId: String, sdkData: ThreeDsSdkData) =
        challengeRemoteDataSource.threeDsAuthentication(challengeId, sdkData)

    override suspend fun threeDsNotifyStatus(
        challengeId: String?,
        challengeStatus: String?,
        errorCode: String?,
        errorMessage: String?
    ) = challengeRemoteDataSource.threeDsNotifyStatus(challengeId, challengeStatus, errorCode, errorMessage)
}
