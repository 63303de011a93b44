/*
 * Forwards the upload of an uncompleted selfie, with its transaction code and selfie id, to a
 * repository and returns that repository's Result unchanged.
 */
package com.quanerex.android.liveness_detection.selfie.selfie.domain.usecase

import com.quanerex.android.liveness_detection.selfie.selfie.domain.model.LDSelfie
import com.quanerex.android.liveness_detection.selfie.selfie.domain.repository.LDSelfieRepository
import com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.repository.LDSelfieRepositoryImpl

class LDUploadUncompletedSelfieUseCase(
    private val repository: LDSelfieRepository = LDSelfieRepositoryImpl()
) {
    suspend operator fun invoke(
        headers: Map<String, String>,
        image: ByteArray,
        contentType: String,
        transactionCode: String,
        selfieId: String
    ): Result<LDSelfie> {
        // Arguments are passed by position, so their order must match the parameter order of the
        // repository method; nothing is checked here.
        return repository.uploadUncompletedSelfie(
            headers, image, contentType, transactionCode, selfieId
        )
    }
}
