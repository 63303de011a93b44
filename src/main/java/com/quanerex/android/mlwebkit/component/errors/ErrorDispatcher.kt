/*
 * Sends component errors to the interceptor lists held in the component config. dispatchError
 * calls the error interceptors on the caller's thread, while dispatchLoadFinished calls the
 * load-finished interceptors inside a coroutine launched in the given scope, so they can run after
 * the call has returned.
 */
package com.quanerex.android.mlwebkit.component.errors

import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.errors.types.HttpError
import com.quanerex.android.mlwebkit.component.navigation.validator.WebkitUrlValidatorError
import com.quanerex.android.mlwebkit.core.interceptors.model.WebViewNavigationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorDispatcher(
    private val config: WebkitComponentConfig,
    private val scope: CoroutineScope
) {
    /**
     * Calls each error interceptor in list order, and does nothing when the list is empty.
     */
    fun dispatchError(error: ComponentError) {
        config.interceptors.errorInterceptor.forEach { errorInterceptor ->
            errorInterceptor.onError(error)
        }
    }

    fun dispatchLoadFinished(error: ComponentError) {
        // An HttpError whose shouldNotify is false never reaches the load-finished interceptors,
        // but other error types always do.
        if (error is HttpError && !error.shouldNotify) return

        scope.launch {
            // Each interceptor receives the error's own url together with the error.
            config.interceptors.loadFinishedInterceptors.forEach {
                it.handleError(error.url, error)
            }
        }
    }

    /**
     * A navigation to [url] that the app config does not authorize: reported as an unauthorized
     * URL error, which also ends the load with it.
     */
    fun dispatchUrlNotAuthorizedError(url: String, request: WebViewNavigationRequest) {
        // The request's URL is preferred, and the url parameter is used only when the request has
        // none.
        val error = WebkitUrlValidatorError.UNAUTHORIZED_URL_ERROR.result(request.url?.toString() ?: url)
        dispatchError(error)
        // This runs after dispatchError, so the error interceptors have already been called before
        // the load-finished coroutine is launched.
        dispatchLoadFinished(error)
    }
}
