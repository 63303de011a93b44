/*
 * Defines a closed set of exceptions for the share API, each with a fixed message and, for most
 * cases, the value that caused it. The companion's from turns any throwable into one of these
 * cases: an existing ShareError is returned unchanged, a few standard exception types map to
 * specific cases built from the given value, and anything else becomes InternalError.
 */
package com.quanerex.android.share.api.models

import java.io.FileNotFoundException
import java.net.MalformedURLException
import java.net.UnknownHostException

/**
 * Overriding message and cause and passing both to Exception makes getMessage and getCause return
 * the values given here.
 */
sealed class ShareError(override val message: String, override val cause: Throwable? = null) : Exception(message, cause) {

    data object EmptyText : ShareError("The text to be shared can't be empty")

    data class FileInvalidLocalPath(val path: String) :
        ShareError("The file does not exist or is not a file path: $path")

    data class InvalidURL(val url: String) : ShareError("The provided URL is invalid: $url")

    data object CantCreateFileFromBase64 :
        ShareError("An error occurred while decoding base64 into a file")

    data object ErrorProcessingImage : ShareError("An error occurred while processing the image")

    data class InsecureUri(val uri: String) : ShareError("The provided URI is insecure: $uri")

    /**
     * The status suffix appears only when statusCode is non-null: NetworkError("x", 404) reads
     * "Network error when accessing: x (Status: 404)", while NetworkError("x") ends after "x".
     */
    data class NetworkError(val url: String, val statusCode: Int? = null) :
        ShareError("Network error when accessing: $url${statusCode?.let { " (Status: $it)" } ?: ""}")

    data class UnsupportedFileType(val mimeType: String) :
        ShareError("The provided file type is not supported: $mimeType")

    data object TrackingOptionsEmpty : ShareError("Tracking options cannot be empty")

    /**
     * The option text leads the message: "Project" gives "Project description cannot be empty".
     */
    data class TrackingOptionCannotBeEmpty(val option: String) :
        ShareError("$option description cannot be empty")

    /**
     * originalCause becomes the exception's cause.
     */
    data class InternalError(val errorMessage: String, val originalCause: Throwable? = null) :
        ShareError("Internal error: $errorMessage", originalCause)

    /**
     * In from, the "Project and Context are required" check runs before the "empty" check, so a
     * message containing both maps to TrackingOptionsEmpty; a null url becomes "unknown", and a
     * null IllegalArgumentException message becomes InternalError("Invalid argument").
     */
    companion object {
        /**
         * Converts a generic exception into the corresponding ShareError.
         *
         * @param url The value being processed when the error occurred
         * @param throwable The original throwable that caused the error
         * @return A properly typed ShareError with contextual information
         */
        fun from(url: String?, throwable: Throwable): ShareError = when (throwable) {
            is ShareError -> throwable // Already in correct format
            is IllegalArgumentException -> when {
                // Tracking context errors
                throwable.message?.contains("Project and Context are required") == true ->
                    TrackingOptionsEmpty
                // Detailed tracking options errors
                throwable.message?.contains("empty") == true ->
                    TrackingOptionCannotBeEmpty(url ?: "unknown")
                else -> InternalError(throwable.message ?: "Invalid argument", throwable)
            }
            is SecurityException ->
                InsecureUri(url ?: "unknown")
            is FileNotFoundException ->
                FileInvalidLocalPath(url ?: "unknown")
            is MalformedURLException ->
                InvalidURL(url ?: "unknown")
            is UnknownHostException ->
                NetworkError(url ?: "unknown")
            else ->
                InternalError(throwable.message ?: "Unknown error", throwable)
        }
    }
}
