/*
 * Keeps the caller's status code unchanged and derives a generic failure UX code from the API call
 * at construction.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode

/**
 * Exception to raise when an API call returns other codes
 */
class GetGenericException(
    message: String,
    override val statusCode: Int,
    override val identifier: ApiCall
) : BioException(message) {
    override val screen = "AbstractLivenessActivity"

    /**
     * Initialization and LIVENESS_UNRECOGNIZABLE give "20", customization gives "30" and
     * validation gives "40". With no else branch, adding an ApiCall value requires extending this
     * when.
     */
    override val errorValue = when (identifier) {
        ApiCall.LIVENESS_INITIALIZATION -> ErrorUXCode.INITIALIZATION_GENERIC_FAILURE.value
        ApiCall.LIVENESS_CUSTOMIZATION_CONTENT -> ErrorUXCode.CUSTOMIZATION_GENERIC_FAILURE.value
        ApiCall.LIVENESS_VALIDATION_CONTENT -> ErrorUXCode.VALIDATION_GENERIC_FAILURE.value
        ApiCall.LIVENESS_UNRECOGNIZABLE -> ErrorUXCode.INITIALIZATION_GENERIC_FAILURE.value
    }
}
