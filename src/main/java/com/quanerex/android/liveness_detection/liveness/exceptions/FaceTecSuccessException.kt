package com.quanerex.android.liveness_detection.liveness.exceptions

import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode

/**
 * Exception to raise when FaceTec success result is not true
 */
class FaceTecSuccessException : BioException("FaceTec result didnt success") {
    /**
     * The code is always "50" with status 500, and there is no identifier, so it stays null.
     */
    override val screen = "AbstractLivenessActivity"
    override val errorValue = ErrorUXCode.FAILURE_FACETEC_SERVER_SUCCESS_ERROR_CODE.value
    override val statusCode = 500
}
