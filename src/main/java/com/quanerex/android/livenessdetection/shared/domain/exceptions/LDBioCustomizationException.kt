package com.quanerex.android.livenessdetection.shared.domain.exceptions

import com.quanerex.android.livenessdetection.shared.domain.models.LDBioException
import com.quanerex.android.livenessdetection.shared.domain.models.LDErrorUXCode

/**
 * Exception for failures in the biometric customization phase.
 *
 * @property statusCode HTTP status code of the response.
 * @property screen The screen where the error occurred.
 *
 * @see LDErrorUXCode For UX error code mappings.
 */
class LDBioCustomizationException(
    message: String,
    override val statusCode: Int,
    override val screen: String
) : LDBioException(message) {

    /**
     * The 403 branch must stay ahead of 400..499, because when takes the first match; moved below,
     * 403 would map to BAD_REQUEST. Examples: 404 gives BAD_REQUEST, 204 gives OK, and 0 or 600
     * gives GENERIC_FAILURE.
     */
    override val errorValue: String = when (statusCode) {
        403 -> LDErrorUXCode.CUSTOMIZATION_AUTHENTICATION_ERROR_CODE.value
        in 200..299 -> LDErrorUXCode.CUSTOMIZATION_OK_ERROR_CODE.value
        in 300..399 -> LDErrorUXCode.CUSTOMIZATION_MULT_CHOICE_ERROR_CODE.value
        in 400..499 -> LDErrorUXCode.CUSTOMIZATION_BAD_REQUEST_ERROR_CODE.value
        in 500..599 -> LDErrorUXCode.CUSTOMIZATION_INTERNAL_ERROR_ERROR_CODE.value
        else -> LDErrorUXCode.CUSTOMIZATION_GENERIC_FAILURE.value
    }

    /**
     * Returns true if this is an authentication error (HTTP 403).
     */
    val isAuthenticationError: Boolean
        get() = errorValue == LDErrorUXCode.CUSTOMIZATION_AUTHENTICATION_ERROR_CODE.value
}
