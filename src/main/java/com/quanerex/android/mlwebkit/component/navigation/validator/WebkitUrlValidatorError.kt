/*
 * Maps each kind of URL validation failure to a UrlValidationError, which each constant builds in
 * its own result override. All four constants currently yield an InvalidUrlPathError that carries
 * the given url and a fixed message.
 */
package com.quanerex.android.mlwebkit.component.navigation.validator

import com.quanerex.android.mlwebkit.component.errors.types.UrlValidationError

enum class WebkitUrlValidatorError {
    EMPTY_URL_ERROR {
        override fun result(url: String): UrlValidationError = UrlValidationError.InvalidUrlPathError(
                url, "The URL received is empty or no 'url' was provided.")
    },
    MISSING_URL_ERROR {
        override fun result(url: String): UrlValidationError = UrlValidationError.InvalidUrlPathError(
                url, "No 'url' value could be found in the deeplink received.")
    },
    INVALID_URL_ERROR {
        override fun result(url: String): UrlValidationError = UrlValidationError.InvalidUrlPathError(
                url, "Either the length or scheme of the URL are not valid.")
    },
    UNAUTHORIZED_URL_ERROR {
        override fun result(url: String): UrlValidationError = UrlValidationError.InvalidUrlPathError(
                url, "The URL received is not authorized.")
    };

    /**
     * Every constant must implement this. The url argument goes unchanged into the error, so
     * callers should pass the URL that failed.
     */
    abstract fun result(url: String): UrlValidationError
}
