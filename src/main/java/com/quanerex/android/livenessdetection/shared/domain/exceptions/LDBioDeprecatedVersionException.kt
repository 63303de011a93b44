package com.quanerex.android.livenessdetection.shared.domain.exceptions

import com.quanerex.android.livenessdetection.shared.domain.models.LDBioException
import com.quanerex.android.livenessdetection.shared.domain.models.LDErrorUXCode

/**
 * Exception for deprecated version errors.
 *
 * @property statusCode HTTP status code of the response.
 * @property screen The screen where the error occurred.
 *
 * @see LDErrorUXCode For UX error code mappings.
 */
class LDBioDeprecatedVersionException(
    message: String,
    override val statusCode: Int,
    override val screen: String
) : LDBioException(message) {

    /**
     * 403 is matched before the 400..499 range, so it gets the authentication code instead of
     * BAD_REQUEST. Examples: 301 gives MULT_CHOICE, 503 gives INTERNAL_ERROR, and -1 or 700 gives
     * GENERIC_FAILURE.
     */
    override val errorValue: String = when (statusCode) {
        403 -> LDErrorUXCode.DEPRECATED_VERSION_AUTHENTICATION_ERROR_CODE.value
        in 200..299 -> LDErrorUXCode.DEPRECATED_VERSION_OK_ERROR_CODE.value
        in 300..399 -> LDErrorUXCode.DEPRECATED_VERSION_MULT_CHOICE_ERROR_CODE.value
        in 400..499 -> LDErrorUXCode.DEPRECATED_VERSION_BAD_REQUEST_ERROR_CODE.value
        in 500..599 -> LDErrorUXCode.DEPRECATED_VERSION_INTERNAL_ERROR_ERROR_CODE.value
        else -> LDErrorUXCode.DEPRECATED_VERSION_GENERIC_FAILURE.value
    }
}
