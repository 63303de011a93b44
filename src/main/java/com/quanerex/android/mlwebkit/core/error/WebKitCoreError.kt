package com.quanerex.android.mlwebkit.core.error

import android.webkit.WebResourceResponse

/**
 * An error the WebView reported while loading: a failed load (network, DNS, ... with the
 * WebView's negative error code as [statusCode]), an HTTP error response, or any other error.
 * [isMainFrame] is null when the WebView did not say whether the main frame failed.
 * A failed load carries the response [LoadWebViewError.headers] when there were any; an HTTP error
 * carries the WebView's [HttpWebViewError.response].
 */
sealed class WebKitCoreError(
    val url: String?,
    val statusCode: Int?,
    val description: String?,
    val isMainFrame: Boolean?,
) {
    class LoadWebViewError @JvmOverloads constructor(
        url: String?,
        statusCode: Int?,
        description: String?,
        isMainFrame: Boolean?,
        val headers: Map<String, String>? = null,
    ) : WebKitCoreError(url, statusCode, description, isMainFrame)

    class HttpWebViewError @JvmOverloads constructor(
        url: String?,
        statusCode: Int?,
        description: String?,
        isMainFrame: Boolean?,
        val response: WebResourceResponse? = null,
    ) : WebKitCoreError(url, statusCode, description, isMainFrame)

    class GenericError(url: String?, description: String?) :
        WebKitCoreError(url, null, description, null)

    override fun toString(): String =
        "${javaClass.simpleName}(url=$url, statusCode=$statusCode, description=$description, isMainFrame=$isMainFrame)"
}
