package com.quanerex.android.mlwebkit.component.errors.types

import android.webkit.WebResourceResponse
import com.quanerex.android.mlwebkit.component.errors.ComponentError
import com.quanerex.android.mlwebkit.component.errors.details.WebkitRequestErrorDetails
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitGenericException
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.utils.WebViewPackageInfo

/**
 * Base of the errors of an HTTP load. [isMainFrame]: the page itself failed, not one of its
 * resources; [isFatal]: the page cannot be shown; [shouldNotify]: the load-finished handlers are
 * told of it.
 */
abstract class HttpError(
    code: Int,
    statusCode: Int?,
    url: String?,
    type: String,
    description: String,
) : ComponentError(code, statusCode, url, type, description) {
    abstract val isMainFrame: Boolean
    abstract val isFatal: Boolean
    abstract val shouldNotify: Boolean

    /**
     * A WebView error ([coreError]) classified by [RequestErrorDetailer][com.quanerex.android.mlwebkit.component.errors.RequestErrorDetailer]
     * as [details]. The code is the WebView's status (an HTTP status, or the WebView's own negative
     * error code) and, when it gave none, the details' code. A WebView that did not say whether the
     * main frame failed is taken to mean the page itself: only then is the page unusable and the
     * load-finished handlers told.
     */
    abstract class RequestError(
        val coreError: WebKitCoreError,
        val details: WebkitRequestErrorDetails,
        val packageInfo: WebViewPackageInfo,
        private val throwable: Throwable?,
        code: Int = coreError.statusCode ?: details.errorCode,
    ) : HttpError(
        code,
        coreError.statusCode,
        coreError.url,
        details.type,
        coreError.description ?: details.type,
    ) {
        override val isMainFrame: Boolean
            get() = coreError.isMainFrame ?: true
        override val isFatal: Boolean
            get() = isMainFrame
        override val shouldNotify: Boolean
            get() = isMainFrame

        /** The base details plus the request classification and the WebView package in use. */
        override fun getErrorDetails(): Map<String, String> = buildMap {
            putAll(super.getErrorDetails())
            put("error_details", details.toString())
            packageInfo.packageName?.let { put("webview_package_name", it) }
            packageInfo.versionName?.let { put("webview_version_name", it) }
        }

        override fun getException(): Throwable = throwable ?: WebkitGenericException(description)
    }

    /**
     * A failed page load. [headers] are the response headers the WebView reported, if any;
     * [extraData] is what the error screen attaches of them (nothing when there were none).
     * [hasResponse]: the WebView reported a status for the load.
     */
    class WebViewLoadComponentError(
        error: WebKitCoreError.LoadWebViewError,
        details: WebkitRequestErrorDetails,
        packageInfo: WebViewPackageInfo,
        throwable: Throwable?,
    ) : RequestError(error, details, packageInfo, throwable) {
        val headers: Map<String, String>? = error.headers
        val hasResponse: Boolean = error.statusCode != null
        val extraData: Map<String, String>
            get() = headers.orEmpty()
    }

    /**
     * An error recognised by one of its response headers ([header], name to value), which takes
     * precedence over its status; its code is the matched details' code.
     */
    class HeaderMatchedComponentError(
        error: WebKitCoreError,
        details: WebkitRequestErrorDetails,
        val header: Pair<String, String>,
        packageInfo: WebViewPackageInfo,
    ) : RequestError(error, details, packageInfo, null, details.errorCode) {
        override fun getErrorDetails(): Map<String, String> =
            super.getErrorDetails() + ("error_header" to header.first)
    }

    /**
     * An HTTP error response the WebView received; [response] is what it reported of it.
     */
    open class ResponseError(
        error: WebKitCoreError.HttpWebViewError,
        details: WebkitRequestErrorDetails,
        packageInfo: WebViewPackageInfo,
        throwable: Throwable?,
    ) : RequestError(error, details, packageInfo, throwable) {
        val response: WebResourceResponse? = error.response
        val hasResponse: Boolean
            get() = response != null
    }

    /**
     * An HTTP error response of the WebView that no response header identified.
     */
    class WebViewError(
        error: WebKitCoreError.HttpWebViewError,
        details: WebkitRequestErrorDetails,
        packageInfo: WebViewPackageInfo,
        throwable: Throwable?,
    ) : ResponseError(error, details, packageInfo, throwable)
}
