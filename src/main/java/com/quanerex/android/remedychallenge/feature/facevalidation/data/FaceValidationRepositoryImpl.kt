/*
 * Face validation repository that forwards a status report for a challenge, with its
 * re-authentication id, audience and token, straight to the remote data source. It returns that
 * Result unchanged, so failures and cancellation behave exactly as the data source defines them.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.data

import com.quanerex.android.remedychallenge.feature.facevalidation.data.model.FaceValidationNotifyResultBodyResponse
import com.quanerex.android.remedychallenge.feature.facevalidation.data.remote.FaceValidationRemoteDataSource
import com.quanerex.android.remedychallenge.feature.facevalidation.domain.repository.FaceValidationRepository

internal class FaceValidationRepositoryImpl(
    val faceValidationRemoteDataSource: FaceValidationRemoteDataSource
) : FaceValidationRepository {
    override suspend fun faceValidationNotifyResult(
        challengeId: String,
        reAuthId: String,
        reAuthAud: String,
        reAuthToken: String,
        status: String
    ): Result<FaceValidationNotifyResultBodyResponse> =
        faceValidationRemoteDataSource.faceValidationNotifyStatus(
            challengeId,
            reAuthId,
            reAuthAud,
            reAuthToken,
            status,
        )
}
