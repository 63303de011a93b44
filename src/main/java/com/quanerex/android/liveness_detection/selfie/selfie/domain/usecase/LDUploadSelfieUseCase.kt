package com.quanerex.android.liveness_detection.selfie.selfie.domain.usecase

import com.quanerex.android.liveness_detection.selfie.selfie.domain.model.LDSelfie
import com.quanerex.android.liveness_detection.selfie.selfie.domain.repository.LDSelfieRepository
import com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.repository.LDSelfieRepositoryImpl

/**
 * Use case for uploading a selfie through the repository.
 */
class LDUploadSelfieUseCase(
    private val repository: LDSelfieRepository = LDSelfieRepositoryImpl()
) {
    /**
     * Executes the selfie upload operation.
     * @param headers Map of HTTP headers
     * @param image ByteArray containing the selfie image data
     * @param contentType String passed on to the repository
     * @return Result wrapping the uploaded LDSelfie or the failure
     */
    suspend operator fun invoke(
        headers: Map<String, String>,
        image: ByteArray,
        contentType: String
    ): Result<LDSelfie> {
        // Arguments are forwarded unchanged, so an empty image or headers map reaches the
        // repository as given. A new LDSelfieRepositoryImpl is used unless another repository is
        // injected.
        return repository.uploadSelfie(headers, image, contentType)
    }
}
