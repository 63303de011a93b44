package com.quanerex.android.mlwebkit.declarative.component.config.model.interceptor

import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError

internal class ErrorInterceptor(
    private val action: (String, WebkitComponentError) -> Unit
) : WebkitComponentErrorHandler {
    /**
     * Calls action directly without suspending, so it runs on the caller's dispatcher.
     */
    override suspend fun handleError(url: String, error: WebkitComponentError) {
        action(url, error)
    }
}
