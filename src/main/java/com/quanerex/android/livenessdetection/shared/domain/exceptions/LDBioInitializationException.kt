package com.quanerex.android.livenessdetection.shared.domain.exceptions

import com.quanerex.android.livenessdetection.shared.domain.models.LDBioException
import com.quanerex.android.livenessdetection.shared.domain.models.LDErrorUXCode

/**
 * Exception for failures in the biometric initialization phase.
 *
 * @property statusCode HTTP status code of the response.
 * @property screen The screen where the error occurred.
 *
 * @see LDErrorUXCode For UX error code mappings.
 */
class LDBioInitializationException(
    message: String,
    override val statusCode: Int,
    override val screen: String
) : LDBioException(message) {

    /**
     * The order matters because when stops at the first match: 403 yields the authentication code,
     * while 401 or 404 yield BAD_REQUEST. A 2xx status maps to OK, and anything outside 200..599
     * maps to GENERIC_FAILURE.
     */
    override val errorValue: String = when (statusCode) {
        403 -> LDErrorUXCode.INITIALIZATION_AUTHENTICATION_ERROR_CODE.value
        in 200..299 -> LDErrorUXCode.INITIALIZATION_OK_ERROR_CODE.value
        in 300..399 -> LDErrorUXCode.INITIALIZATION_MULT_CHOICE_ERROR_CODE.value
        in 400..499 -> LDErrorUXCode.INITIALIZATION_BAD_REQUEST_ERROR_CODE.value
        in 500..599 -> LDErrorUXCode.INITIALIZATION_INTERNAL_ERROR_ERROR_CODE.value
        else -> LDErrorUXCode.INITIALIZATION_GENERIC_FAILURE.value
    }
}
