package com.quanerex.android.mlwebkit.component.interceptors.error

import com.quanerex.android.mlwebkit.component.errors.ErrorDispatcher
import com.quanerex.android.mlwebkit.component.errors.RequestErrorDetailer
import com.quanerex.android.mlwebkit.component.errors.types.ComponentErrorTypes
import com.quanerex.android.mlwebkit.component.errors.types.HttpError
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.ErrorInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult

/**
 * Interception point for every [WebKitCoreError].
 *
 * This interceptor maps the typed core error to the corresponding component error and hands it
 * to the injected [ErrorDispatcher]:
 *   - [WebKitCoreError.HttpWebViewError] is resolved by headers or as a [HttpError.WebViewError].
 *   - [WebKitCoreError.LoadWebViewError] is converted by the [RequestErrorDetailer].
 *   - [WebKitCoreError.GenericError] is mapped to [ComponentErrorTypes.CoreError].
 *
 * @property errorDispatcher injected [ErrorDispatcher.dispatchError] and
 * [ErrorDispatcher.dispatchLoadFinished] sinks.
 * @property requestErrorDetailer the evaluator used to resolve detailed errors.
 */
internal class CoreErrorInterceptor(
    private val errorDispatcher: ErrorDispatcher,
    private val requestErrorDetailer: RequestErrorDetailer,
) : ErrorInterceptor {

    /**
     * Maps a [WebKitCoreError] to a component error and dispatches it.
     * Always returns [InterceptionResult.Unhandled].
     */
    override fun interceptError(e: WebKitCoreError): InterceptionResult {
        when (e) {
            is WebKitCoreError.GenericError -> {
                val coreError = ComponentErrorTypes.CoreError(cause = e.description)
                errorDispatcher.dispatchError(coreError)
                errorDispatcher.dispatchLoadFinished(coreError)
            }

            is WebKitCoreError.HttpWebViewError -> {
                val detailedError = requestErrorDetailer.findByHeaders(e.response?.responseHeaders, e)
                    ?: run {
                        val (errorDetails, throwable) =
                            requestErrorDetailer.resolveDetails(e)
                        HttpError.WebViewError(
                            e,
                            errorDetails,
                            requestErrorDetailer.packageInfo,
                            throwable
                        )
                    }
                errorDispatcher.dispatchError(detailedError)
                errorDispatcher.dispatchLoadFinished(detailedError)
            }

            is WebKitCoreError.LoadWebViewError -> {
                val errorEntry = requestErrorDetailer.toComponentError(e)
                errorDispatcher.dispatchError(errorEntry)
                errorDispatcher.dispatchLoadFinished(errorEntry)
            }
        }
        return InterceptionResult.Unhandled
    }
}
