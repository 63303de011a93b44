/*
 * Remembers the URL of the most recent navigation and, when an error is handled, reports a
 * finished loading state that carries that URL as the redirection, the page title and the error.
 * It then clears the URL. interceptNavigation has to run before handleError for the redirection to
 * be filled in. Loading start and finish are forwarded to the optional state interceptor.
 */
package com.quanerex.android.mlwebkit.component.interceptors.multiple

import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.component.lifecycle.WebkitLoadingState
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionListener
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.model.WebViewNavigationRequest

class LoadingStateInterceptor(
    private val componentStateUpdateListener: (WebkitLoadingState) -> Unit,
    private val titleGetter: suspend () -> String?,
    private val stateInterceptor: ComponentStateInterceptor? = null
) : WebkitComponentErrorHandler, ConnectionListener {

    /**
     * Set on each navigation and reset to null after an error is reported.
     */
    var currentUrl: String? = null

    /**
     * Stores the current navigation URL in [currentUrl].
     * This URL is used when an error occurs to determine the retry redirection.
     */
    override fun interceptNavigation(request: WebViewNavigationRequest?): InterceptionResult {
        currentUrl = request?.url.toString()
        stateInterceptor?.onLoadingStarted()
        // Records state only and never claims the navigation, so it proceeds as if this
        // interceptor were absent.
        return InterceptionResult.Unhandled
    }

    override suspend fun handleError(url: String?, error: WebkitComponentError?) {
        componentStateUpdateListener.invoke(WebkitLoadingState(
            loadFinished = true,
            webTitle = titleGetter.invoke(),
            redirection = currentUrl,
            error = error
        ))
        stateInterceptor?.onLoadingFinished()
        // Cleared so a later error with no new navigation reports a null redirection.
        currentUrl = null
    }
}
