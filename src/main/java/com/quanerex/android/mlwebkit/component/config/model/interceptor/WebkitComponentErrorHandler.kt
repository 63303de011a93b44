package com.quanerex.android.mlwebkit.component.config.model.interceptor

import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError

interface WebkitComponentErrorHandler {
    /**
     * Told when a load finished: the url and its error, null when the load succeeded (the form
     * ErrorDispatcher and CoreLoadFinishedInterceptor call and the implementors override).
     */
    suspend fun handleError(webViewUrl: String?, error: WebkitComponentError?)
}
