/*
 * Represents an error response body whose display_error JSON key fills a nullable backing
 * property, which is read through a non-null getter that falls back to a generic display error.
 * The companion object holds preset bodies. Each preset sets causes, error, message and status to
 * null and holds one DisplayError constant, so only the display error carries information. Because
 * the presets are @JvmField, Java code reads them as static fields of this class instead of going
 * through the Companion.
 */
package com.quanerex.android.discounts.payers.commons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so a body with missing keys still builds; read displayError, not
 * _displayError, to always get a value.
 */
@Model
data class ApiErrorDiscountsCenterBody(
    val causes: List<Any>?,
    val error: String?,
    val message: String?,
    val status: Int?,
    @SerializedName("display_error")
    val _displayError: DisplayError?
) {

    /**
     * Evaluated on each read and never stored: a null _displayError returns
     * DisplayError.genericDisplayError, while copy() and equality still see the raw null.
     */
    val displayError: DisplayError get() = _displayError ?: DisplayError.genericDisplayError

    /**
     * Each preset below is created once and shared. As a data class with four null fields, two
     * presets compare equal only if their DisplayError values are equal.
     */
    companion object {
        /**
         * Matches the displayError fallback, so it displays the same as a body whose display_error
         * key was absent.
         */
        @JvmField
        val genericErrorBody =
            ApiErrorDiscountsCenterBody(null, null, null, null, DisplayError.genericDisplayError)
        /**
         * This and the other server-error-named presets have a null status, so they hold no code
         * for ApiErrorDiscountsCenterException.isServerError to check; that getter reads the
         * exception's own code instead.
         */
        @JvmField
        val serviceUnavailableErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.serviceUnavailableDisplayError
        )

        @JvmField
        val internalServerErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.internalServerErrorDisplayError
        )
        @JvmField
        val badRequestErrorBody = ApiErrorDiscountsCenterBody(
            null, null,
            null,
            null,
            DisplayError.badRequestDisplayError
        )
        @JvmField
        val forbiddenErrorBody =
            ApiErrorDiscountsCenterBody(null, null, null, null, DisplayError.forbiddenDisplayError)
        @JvmField
        val unauthorizedErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.unauthorizedDisplayError
        )
        @JvmField
        val paymentRequiredErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.paymentRequiredDisplayError
        )
        @JvmField
        val notFoundErrorBody =
            ApiErrorDiscountsCenterBody(null, null, null, null, DisplayError.notFoundDisplayError)
        @JvmField
        val methodNotAllowedErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.methodNotAllowedDisplayError
        )
        @JvmField
        val notAcceptableErrorBody = ApiErrorDiscountsCenterBody(
            null, null, null, null, DisplayError.notAcceptableDisplayError
        )
        @JvmField
        val proxyAuthenticationRequiredErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.proxyAuthenticationRequiredDisplayError
        )
        @JvmField
        val requestTimeoutErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.requestTimeoutDisplayError
        )
        @JvmField
        val conflictErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.conflictDisplayError
        )
        @JvmField
        val goneErrorBody =
            ApiErrorDiscountsCenterBody(null, null, null, null, DisplayError.goneDisplayError)
        @JvmField
        val lengthRequiredErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.lengthRequiredDisplayError
        )
        @JvmField
        val preconditionFailedErrorBody = ApiErrorDiscountsCenterBody(
            null, null, null, null, DisplayError.preconditionFailedDisplayError
        )
        @JvmField
        val requestTooLongErrorBody = ApiErrorDiscountsCenterBody(
            null, null, null, null, DisplayError.requestTooLongDisplayError
        )
        @JvmField
        val requestUriTooLongErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.requestUriTooLongDisplayError
        )
        @JvmField
        val unsupportedMediaTypeErrorBody = ApiErrorDiscountsCenterBody(
            null, null, null, null, DisplayError.unsupportedMediaTypeDisplayError
        )
        @JvmField
        val notImplementedErrorBody = ApiErrorDiscountsCenterBody(
            null, null, null, null, DisplayError.notImplementedDisplayError
        )
        @JvmField
        val badGatewayErrorBody = ApiErrorDiscountsCenterBody(
            null, null, null, null,
            DisplayError.badGatewayDisplayError
        )
        @JvmField
        val gatewayTimeoutErrorBody = ApiErrorDiscountsCenterBody(
            null,
            null,
            null,
            null,
            DisplayError.gatewayTimeoutDisplayError
        )
        @JvmField
        val httpVersionNotSupportedErrorBody = ApiErrorDiscountsCenterBody(
            null, null, null, null, DisplayError.httpVersionNotSupportedDisplayError
        )
        /**
         * Wraps DisplayError.httpFailedDependencyDisplayError; unlike the other presets, its name
         * ends in DisplayError even though the value is a whole ApiErrorDiscountsCenterBody.
         */
        @JvmField
        val httpFailedDependencyDisplayError = ApiErrorDiscountsCenterBody(
            null, null, null, null, DisplayError.httpFailedDependencyDisplayError
        )
    }
}
