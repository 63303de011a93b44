package com.quanerex.android.livenessdetection.shared.domain.exceptions

import com.quanerex.android.livenessdetection.shared.domain.models.LDBioException
import com.quanerex.android.livenessdetection.shared.domain.models.LDErrorUXCode

/**
 * Exception for failures in the biometric validation phase.
 *
 * @property statusCode HTTP status code of the response.
 * @property screen The screen where the error occurred.
 *
 * @see LDErrorUXCode For UX error code mappings.
 */
class LDBioValidationException(
    message: String,
    override val statusCode: Int,
    override val screen: String
) : LDBioException(message) {

    /**
     * 403 must be tested before 400..499, or it would fall into BAD_REQUEST. Examples: 200 gives
     * OK, 302 gives MULT_CHOICE, 500 gives INTERNAL_ERROR, and 0 gives GENERIC_FAILURE.
     */
    override val errorValue: String = when (statusCode) {
        403 -> LDErrorUXCode.VALIDATION_AUTHENTICATION_ERROR_CODE.value
        in 200..299 -> LDErrorUXCode.VALIDATION_OK_ERROR_CODE.value
        in 300..399 -> LDErrorUXCode.VALIDATION_MULT_CHOICE_ERROR_CODE.value
        in 400..499 -> LDErrorUXCode.VALIDATION_BAD_REQUEST_ERROR_CODE.value
        in 500..599 -> LDErrorUXCode.VALIDATION_INTERNAL_ERROR_ERROR_CODE.value
        else -> LDErrorUXCode.VALIDATION_GENERIC_FAILURE.value
    }
}
