/*
 * Turns a WebView load error into an HttpError that carries a category of details. Header matches
 * are tried first against every detail category, and only when none matches does resolveDetails
 * classify the status code. Codes from 400 to 599 become HTTP status details with an HTTP
 * exception, and codes from -16 to 4 are matched by their Chromium description and then by their
 * WebView code. Everything else is an unknown generic error.
 */
package com.quanerex.android.mlwebkit.component.errors

import com.quanerex.android.mlwebkit.component.errors.details.BadRequestErrorDetails
import com.quanerex.android.mlwebkit.component.errors.details.ClientErrorDetails
import com.quanerex.android.mlwebkit.component.errors.details.ConnectionErrorDetails
import com.quanerex.android.mlwebkit.component.errors.details.GenericErrorDetails
import com.quanerex.android.mlwebkit.component.errors.details.HttpStatusErrorDetails
import com.quanerex.android.mlwebkit.component.errors.details.ServerErrorDetails
import com.quanerex.android.mlwebkit.component.errors.details.WAFErrorDetails
import com.quanerex.android.mlwebkit.component.errors.details.WebkitErrorDetails
import com.quanerex.android.mlwebkit.component.errors.details.WebkitRequestErrorDetails
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitConnectionException
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitGenericException
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitHttpException
import com.quanerex.android.mlwebkit.component.errors.types.HttpError
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.utils.WebViewPackageInfo
import java.io.IOException

/**
 * The packageInfo is attached to every error this class builds.
 */
class RequestErrorDetailer(
    internal val packageInfo: WebViewPackageInfo,
) {
    // request error details matched against headers and error codes, in this order: client,
    // server, connection, webkit, generic, WAF
    private val allDetails: Lazy<List<WebkitRequestErrorDetails>> = lazy {
        // Both header and native-error matching take the first hit, so an entry in an earlier
        // category wins over the same header or code listed in a later one.
        ClientErrorDetails.entries + ServerErrorDetails.entries + ConnectionErrorDetails.entries +
            WebkitErrorDetails.entries + GenericErrorDetails.entries + WAFErrorDetails.entries
    }

    /**
     * Returns a HeaderMatchedComponentError when a response header matches, and otherwise a
     * WebViewLoadComponentError with the resolved details and throwable.
     */
    fun toComponentError(
        error: WebKitCoreError.LoadWebViewError
    ): HttpError {
        // header matches take precedence over the other error categories
        findByHeaders(error.headers, error)?.let { headerError ->
            return headerError
        }

        val (details, throwable) = resolveDetails(error)

        return HttpError.WebViewLoadComponentError(
            error,
            details,
            packageInfo,
            throwable
        )
    }

    internal fun findByHeaders(
        headers: Map<String, String>?,
        error: WebKitCoreError
    ): HttpError.HeaderMatchedComponentError? {
        // A null or empty header map can never match, so it returns null right away.
        if (headers.isNullOrEmpty()) {
            return null
        }

        // A category matches when at least one of its error headers appears in the response with
        // exactly the same name and value.
        val details = allDetails.value.firstOrNull { details ->
            details.errorHeaders().any {
                headers[it.key] == it.value
            }
        } ?: return null

        // The matched header's name is present in the response, so first always finds an entry
        // here.
        val header = details.errorHeaders().entries.first {
            headers.containsKey(it.key)
        }
        return HttpError.HeaderMatchedComponentError(
            error,
            details,
            header.toPair(),
            packageInfo
        )
    }

    internal fun resolveDetails(
        e: WebKitCoreError
    ): Pair<WebkitRequestErrorDetails, Throwable?> {
        // Stays null unless the HTTP branch or the connection and generic check below sets it.
        var throwable: Throwable? = null
        val code = e.statusCode
        val description = e.description

        // For example, a null status gives UNKNOWN_ERROR, which is a GenericErrorDetails, so the
        // check at the end still sets a WebkitConnectionException.
        val details: WebkitRequestErrorDetails = if (code == null) {
            // error with no status
            GenericErrorDetails.UNKNOWN_ERROR
        } else if (
            // http client and server errors
            code in 400..599
        ) {
            // If building the HTTP exception throws IllegalArgumentException or IOException, a
            // WebkitGenericException is used instead.
            throwable = try {
                WebkitHttpException(code, description)
            } catch (exception: IllegalArgumentException) {
                WebkitGenericException()
            } catch (exception: IOException) {
                WebkitGenericException()
            }

            when {
                // bad request
                code == 400 -> {
                    // Status 400 is looked up only among the bad request details, and
                    // INVALID_REQUEST is the fallback.
                    BadRequestErrorDetails
                        .entries
                        .firstOrNull { details ->
                            code.containsStatus(details.httpStatusList)
                        }
                        ?: BadRequestErrorDetails.INVALID_REQUEST
                }
                // other http client range errors
                code < 500 -> {
                    // Statuses from 401 to 499 fall back to OTHER_CLIENT_ERROR when no client
                    // detail lists them.
                    ClientErrorDetails
                        .entries
                        .firstOrNull { details ->
                            code.containsStatus(details.httpStatusList)
                        }
                        ?: ClientErrorDetails.OTHER_CLIENT_ERROR
                }
                // http server errors range
                else -> {
                    // Statuses from 500 to 599 fall back to UNSPECIFIED_HTTP_STATUS_ERROR, and the
                    // chosen detail is then wrapped together with the exact code, so 503 keeps
                    // 503.
                    ServerErrorDetails
                        .entries
                        .firstOrNull { details ->
                            code.containsStatus(details.httpStatusList)
                        }
                        ?: ServerErrorDetails.UNSPECIFIED_HTTP_STATUS_ERROR
                }
            }.let { errorDetails ->
                HttpStatusErrorDetails(errorDetails, code)
            }
            // webview native errors
        } else if (
            code in -16..4
        ) {
            // Strips the Chromium prefix, so "net::ERR_NAME_NOT_RESOLVED" is compared as
            // "NAME_NOT_RESOLVED".
            val errorDescription = description?.removePrefix("net::ERR_")

            // try to match by chromium error codes from the description
            allDetails.value.firstOrNull { details ->
                errorDescription in details.chromiumErrorList
            } ?: allDetails.value.firstOrNull { details ->
                // try match using webview codes
                code in details.webviewErrorList
            } ?: GenericErrorDetails.UNKNOWN_ERROR
        } else {
            // Codes outside both ranges, such as 200 or -20, are treated as unknown.
            GenericErrorDetails.UNKNOWN_ERROR
        }

        // Connection and generic categories always carry a connection exception built from the
        // description.
        if (details is ConnectionErrorDetails || details is GenericErrorDetails) {
            throwable = WebkitConnectionException(description)
        }

        return details to throwable
    }

    /**
     * Each listed status is converted to Int before comparing, so numeric entries of any Number
     * type match an equal integer code.
     */
    private fun Int.containsStatus(statuses: List<Number>) =
        statuses.any { status ->
            this == status.toInt()
        }
}
