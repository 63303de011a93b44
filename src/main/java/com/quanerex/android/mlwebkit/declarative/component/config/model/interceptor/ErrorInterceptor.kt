package com.quanerex.android.mlwebkit.declarative.component.config.model.interceptor

import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError

internal class ErrorInterceptor(
    private val action: (String, WebkitComponentError) -> Unit
) : WebkitComponentErrorHandler {
    /**
     * Calls action directly without suspending, so it runs on the caller's dispatcher.
     */
    override suspend fun handleError(url: String?, error: WebkitComponentError?) {
        // The action takes a url and an error: a successful load (no error) or no url is not passed on.
        if (url != null && error != null) action(url, error)
    }
}
