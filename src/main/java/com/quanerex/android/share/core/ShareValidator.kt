/*
 * Checks share inputs and reports each outcome as a Result<Unit> carrying a ShareError on failure.
 * Each validator is stateless and independent. firstFailure folds a list of their results into
 * one, so callers can run several checks and surface only the earliest failure in list order.
 */
package com.quanerex.android.share.core

import com.quanerex.android.share.api.models.ShareError
import com.quanerex.android.share.api.models.TextPair
import java.net.URL

@SuppressWarnings("TooGenericExceptionCaught")
internal object ShareValidator {

    internal fun validateUrl(url: String): Result<Unit> {
        return try {
            if (url.isNotBlank()) {
                // The URL is built only for its parse check, and a malformed string throws and
                // becomes InvalidURL below.
                URL(url)
                Result.success(Unit)
            } else {
                Result.failure(ShareError.InvalidURL(url))
            }
        } catch (e: Exception) {
            Result.failure(ShareError.InvalidURL(url))
        }
    }

    internal fun validateTrackingOptions(options: TextPair): Result<Unit> {
        return when {
            // Both-blank is tested first, so it wins over the single-field errors.
            options.first.isBlank() && options.second.isBlank() ->
                Result.failure(ShareError.TrackingOptionsEmpty)

            options.first.isBlank() ->
                Result.failure(ShareError.TrackingOptionCannotBeEmpty("project"))

            options.second.isBlank() ->
                Result.failure(ShareError.TrackingOptionCannotBeEmpty("context"))

            else -> Result.success(Unit)
        }
    }

    internal fun validateFileName(fileName: String): Result<Unit> {
        return when {
            fileName.isBlank() ->
                Result.failure(ShareError.InternalError("File name cannot be empty"))

            // Rejects any parent-directory sequence or path separator: "a/b.png" and "..x" fail
            // while "a.b.png" passes.
            fileName.contains("..") || fileName.contains("/") || fileName.contains("\\") ->
                Result.failure(ShareError.InternalError("Invalid file name: $fileName"))

            else -> Result.success(Unit)
        }
    }

    internal fun validateBase64(base64: String): Result<Unit> {
        return when {
            base64.isBlank() ->
                Result.failure(ShareError.CantCreateFileFromBase64)

            // Only the standard alphabet with up to two trailing '=' is accepted, and the length
            // must be a multiple of 4: "abcd" passes, "abc" fails on length, "ab=c" fails the
            // pattern.
            !base64.matches(Regex("^[A-Za-z0-9+/]*={0,2}$")) || base64.length % 4 != 0 ->
                Result.failure(ShareError.CantCreateFileFromBase64)

            else -> Result.success(Unit)
        }
    }

    internal fun firstFailure(validations: List<Result<Unit>>): Result<Unit> {
        // An empty list yields success.
        return validations.firstOrNull { it.isFailure } ?: Result.success(Unit)
    }
}
