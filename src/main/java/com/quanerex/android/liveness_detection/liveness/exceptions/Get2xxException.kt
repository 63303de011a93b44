/*
 * Error for a liveness API call that returned a 2xx status, with a UX code picked for each call.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode

class Get2xxException(
    message: String,
    override val statusCode: Int,
    override val identifier: ApiCall
) : BioException(message) {
    override val screen = "AbstractLivenessActivity"

    /**
     * LIVENESS_UNRECOGNIZABLE reuses the initialization code, so a validation call gives "41" and
     * an unrecognizable one gives "21". The when has no else branch, so any new ApiCall value must
     * be mapped here.
     */
    override val errorValue = when (identifier) {
        ApiCall.LIVENESS_INITIALIZATION -> ErrorUXCode.INITIALIZATION_OK_ERROR_CODE.value
        ApiCall.LIVENESS_CUSTOMIZATION_CONTENT -> ErrorUXCode.CUSTOMIZATION_OK_ERROR_CODE.value
        ApiCall.LIVENESS_VALIDATION_CONTENT -> ErrorUXCode.VALIDATION_OK_ERROR_CODE.value
        ApiCall.LIVENESS_UNRECOGNIZABLE -> ErrorUXCode.INITIALIZATION_OK_ERROR_CODE.value
    }
}
