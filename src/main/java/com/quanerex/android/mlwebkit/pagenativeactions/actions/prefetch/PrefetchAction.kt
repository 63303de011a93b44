/*
 * Handles the "prefetch" component action sent from a page by reading url, seconds and forceReload
 * from the request arguments. Empty, non-HTTPS or validator-refused URLs return an error result
 * early. Otherwise it asks WebkitPrefetch to fetch and cache the URL. The prefetch response
 * becomes either a success result carrying the response or an error result carrying its message.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.prefetch

import android.net.Uri
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.prefetch.PrefetchResponse
import com.quanerex.android.mlwebkit.prefetch.WebkitPrefetch
import com.quanerex.android.mlwebkit.utils.UrlUtils

internal class PrefetchAction : ComponentNativeAction {

    override fun getAction() = "prefetch"
    override fun getActionContext() = NativeActionContext.COMPONENT

    /**
     * The cast requires the caller to pass a WebKitComponentNativeActionApi; any other api type
     * throws ClassCastException.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult =
        executePrefetch(request, api as WebKitComponentNativeActionApi)

    suspend fun executePrefetch(request: NativeActionRequest, api: WebKitComponentNativeActionApi): JsResult {
        with(PrefetchArgs(request.args)) {
            // Surrounding whitespace is trimmed first, so a whitespace-only url counts as empty.
            val url = url?.trim().orEmpty()
            val seconds: Number? = seconds
            // An absent forceReload is treated as false.
            val forceReload: Boolean = forceReload ?: false

            if (url.isEmpty()) {
                return JsResult.Companion.error(INVALID_URL_NULL_EMPTY)
            }

            val uri = Uri.parse(url)
            if (!UrlUtils.isValidHttpsUrl(uri)) {
                return JsResult.Companion.error(INVALID_URL_FORMAT)
            }
            // The extra URL check runs only when the api provides a validator; with none, an https
            // URL that passes UrlUtils goes straight to the prefetch.
            api.getUrlValidatorApi()?.let {
                if (!it.isValidUrl(url)) {
                    return JsResult.Companion.error(BFF_VALIDATION_FAILED_MSG)
                }
            }

            // A fractional value is truncated by toLong, so 2.9 caches for 2 seconds; an absent
            // value uses DEFAULT_SECONDS, 120.
            val secondsToCache = seconds?.toLong() ?: DEFAULT_SECONDS
            return when (val result = WebkitPrefetch.requestWithResult(url, secondsToCache, forceReload)) {
                is PrefetchResponse.Success -> JsResult { result(result as Any) }
                is PrefetchResponse.Error -> JsResult.Companion.error(result.errorMessage)
            }
        }
    }

    /**
     * Each property is read from the request arguments through ArgsDelegate under its key.
     */
    private class PrefetchArgs(args: ActionArgs) {
        val url: String? by args.ArgsDelegate("url")
        val seconds: Number? by args.ArgsDelegate("seconds")
        val forceReload: Boolean? by args.ArgsDelegate("forceReload")
    }

    companion object {
        const val DEFAULT_SECONDS: Long = 120L
        const val INVALID_URL_NULL_EMPTY = "The 'url' cannot be null or empty. Provide a valid url."
        const val INVALID_URL_FORMAT = "The url must be a valid https url. Check the url format."
        const val BFF_VALIDATION_FAILED_MSG = "URL is not valid or not a safe request."
    }
}
