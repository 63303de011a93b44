/*
 * Converts the step response DTO into the domain PVPersonValidationResponse. It requires a
 * redirect deeplink, and any model download config must have a site and a positive version.
 * Violations throw dedicated exceptions instead of returning partial data.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source

import com.quanerex.android.personvalidation.documentation.domain.PVPersonValidationResponse
import com.quanerex.android.personvalidation.documentation.domain.PVTensorFlowLiteModelDownloadConfig
import com.quanerex.android.personvalidation.documentation.infrastructure.domain.PVPersonValidationResponseDTO
import com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions.PVStepResponseWithNullRedirectDeeplinkDocumentationStartException
import com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions.PVStepResponseWithNullTensorFlowModelSiteDocumentationStartException
import com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions.PVStepResponseWithNullTensorFlowModelVersionDocumentationStartException

class PVPersonValidationResponseMapper {

    @Throws(
        PVStepResponseWithNullRedirectDeeplinkDocumentationStartException::class,
        PVStepResponseWithNullTensorFlowModelSiteDocumentationStartException::class,
        PVStepResponseWithNullTensorFlowModelVersionDocumentationStartException::class
    )
    fun toDomain(personValidationResponseDTO: PVPersonValidationResponseDTO): PVPersonValidationResponse {
        val redirectDeeplink = personValidationResponseDTO.redirectDeeplink
            ?: throw PVStepResponseWithNullRedirectDeeplinkDocumentationStartException()

        val tensorFlowLiteModelDownloadConfig = with(personValidationResponseDTO) {
            // The config is optional: a null DTO config yields null in the result, but a config
            // that is present must be complete.
            tensorFlowLiteModelDownloadConfig?.let {
                val remoteUrl = it.site
                    ?: throw PVStepResponseWithNullTensorFlowModelSiteDocumentationStartException()
                val version = it.version
                // Versions of 0 or below are rejected, so version 3 passes and 0 throws; fileSize
                // and expirationTime are copied without checks.
                if (version <= 0) throw PVStepResponseWithNullTensorFlowModelVersionDocumentationStartException()
                PVTensorFlowLiteModelDownloadConfig(
                    site = remoteUrl,
                    version = version,
                    fileSize = it.fileSize,
                    expirationTime = it.expirationTime
                )
            }
        }

        // Metadata, model, message and documentation number pass through unchanged. When called
        // from the data source, message is always null here, because a non-null message is
        // rejected before mapping.
        return PVPersonValidationResponse(
            tensorFlowLiteModelDownloadConfig = tensorFlowLiteModelDownloadConfig,
            redirectDeeplink = redirectDeeplink,
            metadata = personValidationResponseDTO.metadata,
            model = personValidationResponseDTO.model,
            message = personValidationResponseDTO.message,
            documentationNumber = personValidationResponseDTO.documentationNumber
        )
    }
}
