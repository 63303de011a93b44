package com.quanerex.android.remedychallenge.feature.threeds.domain.repository

import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsAuthBodyResponse
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsNotifyResultBodyResponse
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsSdkData

/**
 * The 3DS backend: authenticates a challenge with the SDK's device data, then takes the
 * challenge's result.
 */
internal interface ThreeDsRepository {

    suspend fun threeDsAuthentication(
        challengeId: String,
        sdkData: ThreeDsSdkData
    ): Result<ThreeDsAuthBodyResponse>

    suspend fun threeDsNotifyStatus(
        challengeId: String?,
        challengeStatus: String?,
        errorCode: String?,
        errorMessage: String?
    ): Result<ThreeDsNotifyResultBodyResponse>
}
