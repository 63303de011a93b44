package com.quanerex.android.remedychallenge.feature.facevalidation.domain.repository

import com.quanerex.android.remedychallenge.feature.facevalidation.data.model.FaceValidationNotifyResultBodyResponse

/**
 * Tells the backend how a face validation challenge ended, with the re-authentication it produced.
 */
internal interface FaceValidationRepository {

    suspend fun faceValidationNotifyResult(
        challengeId: String,
        reAuthId: String,
        reAuthAud: String,
        reAuthToken: String,
        status: String
    ): Result<FaceValidationNotifyResultBodyResponse>
}
