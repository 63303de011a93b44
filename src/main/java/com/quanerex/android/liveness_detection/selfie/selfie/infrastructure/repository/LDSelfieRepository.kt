/*
 * Implements SelfieRepository by passing both upload calls, with their arguments unchanged, to a
 * datasource. Results and failures come back exactly as that datasource produces them.
 */
package com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.repository

import com.quanerex.android.liveness_detection.selfie.selfie.domain.model.LDSelfie
import com.quanerex.android.liveness_detection.selfie.selfie.domain.repository.SelfieRepository
import com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.source.LDSelfieDatasource
import com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.source.LDSelfieModelDatasource

/**
 * The datasource defaults to LDSelfieModelDatasource. Passing another LDSelfieDatasource replaces
 * the whole network layer without changing this class.
 */
internal class LDSelfieRepository(
    private val source: LDSelfieDatasource = LDSelfieModelDatasource()
) : SelfieRepository {

    override suspend fun uploadSelfie(
        headers: Map<String, String>,
        selfieBinaryData: ByteArray,
        deviceSessionProfile: String
    ): Result<LDSelfie> = source.uploadSelfie(headers, selfieBinaryData, deviceSessionProfile)

    /**
     * Returns no payload. With the default source, every server error or thrown exception arrives
     * as a failure with no detail.
     */
    override suspend fun uploadUncompletedSelfie(
        headers: Map<String, String>,
        selfieBinaryData: ByteArray,
        completionStatus: String,
        cancellationReason: String,
        deviceSessionProfile: String
    ): Result<Unit> = source.uploadUncompletedSelfie(
        headers,
        selfieBinaryData,
        completionStatus,
        cancellationReason,
        deviceSessionProfile
    )
}
