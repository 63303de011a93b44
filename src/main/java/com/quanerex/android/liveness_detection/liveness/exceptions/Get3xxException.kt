/*
 * Error for a liveness API call answered with a 3xx status; its UX code follows the call
 * identifier.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode

class Get3xxException(
    message: String,
    override val statusCode: Int,
    override val identifier: ApiCall
) : BioException(message) {
    override val screen = "AbstractLivenessActivity"

    /**
     * Each call maps to its own 3xx code, and LIVENESS_UNRECOGNIZABLE falls back to the
     * initialization code; for example, validation gives "42". The when lists every ApiCall value
     * without an else branch, so new values need a branch.
     */
    override val errorValue = when (identifier) {
        ApiCall.LIVENESS_INITIALIZATION -> ErrorUXCode.INITIALIZATION_MULT_CHOICE_ERROR_CODE.value
        ApiCall.LIVENESS_CUSTOMIZATION_CONTENT -> ErrorUXCode.CUSTOMIZATION_MULT_CHOICE_ERROR_CODE.value
        ApiCall.LIVENESS_VALIDATION_CONTENT -> ErrorUXCode.VALIDATION_MULT_CHOICE_ERROR_CODE.value
        ApiCall.LIVENESS_UNRECOGNIZABLE -> ErrorUXCode.INITIALIZATION_MULT_CHOICE_ERROR_CODE.value
    }
}
