/*
 * Carries the caller's status code and the API call, and derives a 5xx UX code from the call once
 * at construction.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode

/**
 * Exception to raise when an API call return 5xx code
 */
class Get5xxException(
    message: String,
    override val statusCode: Int,
    override val identifier: ApiCall
) : BioException(message) {
    override val screen = "AbstractLivenessActivity"

    /**
     * LIVENESS_UNRECOGNIZABLE is reported like initialization, so both give "24", while
     * customization gives "34" and validation gives "44". Every ApiCall value needs a branch here,
     * since there is no else.
     */
    override val errorValue = when (identifier) {
        ApiCall.LIVENESS_INITIALIZATION -> ErrorUXCode.INITIALIZATION_INTERNAL_ERROR_ERROR_CODE.value
        ApiCall.LIVENESS_CUSTOMIZATION_CONTENT -> ErrorUXCode.CUSTOMIZATION_INTERNAL_ERROR_ERROR_CODE.value
        ApiCall.LIVENESS_VALIDATION_CONTENT -> ErrorUXCode.VALIDATION_INTERNAL_ERROR_ERROR_CODE.value
        ApiCall.LIVENESS_UNRECOGNIZABLE -> ErrorUXCode.INITIALIZATION_INTERNAL_ERROR_ERROR_CODE.value
    }
}
