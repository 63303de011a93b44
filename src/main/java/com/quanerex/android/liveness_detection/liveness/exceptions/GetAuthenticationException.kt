/*
 * Authentication failure of a liveness API call; the caller supplies no status, so it is fixed at
 * 403, and the UX code comes from the call.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode

/**
 * Exception to raise when an API call fails authentication
 */
class GetAuthenticationException(
    message: String,
    override val identifier: ApiCall
) : BioException(message) {
    override val statusCode = 403
    override val screen = "AbstractLivenessActivity"

    /**
     * Validation maps to "45" and customization to "35", while initialization and
     * LIVENESS_UNRECOGNIZABLE both map to "25". A new ApiCall value must get a branch here.
     */
    override val errorValue = when (identifier) {
        ApiCall.LIVENESS_INITIALIZATION -> ErrorUXCode.INITIALIZATION_AUTHENTICATION_ERROR_CODE.value
        ApiCall.LIVENESS_CUSTOMIZATION_CONTENT -> ErrorUXCode.CUSTOMIZATION_AUTHENTICATION_ERROR_CODE.value
        ApiCall.LIVENESS_VALIDATION_CONTENT -> ErrorUXCode.VALIDATION_AUTHENTICATION_ERROR_CODE.value
        ApiCall.LIVENESS_UNRECOGNIZABLE -> ErrorUXCode.INITIALIZATION_AUTHENTICATION_ERROR_CODE.value
    }
}
