/*
 * Error for a liveness API call that came back with a 4xx status, mapped to a UX code for each
 * call.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode

class Get4xxException(
    message: String,
    override val statusCode: Int,
    override val identifier: ApiCall
) : BioException(message) {
    override val screen = "AbstractLivenessActivity"

    /**
     * Customization gives "33" and validation gives "43", while initialization and
     * LIVENESS_UNRECOGNIZABLE share "23". Adding an ApiCall value breaks this exhaustive when
     * until it gets a branch.
     */
    override val errorValue = when (identifier) {
        ApiCall.LIVENESS_INITIALIZATION -> ErrorUXCode.INITIALIZATION_BAD_REQUEST_ERROR_CODE.value
        ApiCall.LIVENESS_CUSTOMIZATION_CONTENT -> ErrorUXCode.CUSTOMIZATION_BAD_REQUEST_ERROR_CODE.value
        ApiCall.LIVENESS_VALIDATION_CONTENT -> ErrorUXCode.VALIDATION_BAD_REQUEST_ERROR_CODE.value
        ApiCall.LIVENESS_UNRECOGNIZABLE -> ErrorUXCode.INITIALIZATION_BAD_REQUEST_ERROR_CODE.value
    }
}
