package com.quanerex.android.mlwebkit.component.config.model.interceptor

import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError

interface WebkitComponentErrorHandler {
    /**
     * Suspending; takes the URL and its error, and returns a WebkitComponentError or null.
     */
    suspend operator fun invoke(url: String, error: WebkitComponentError): WebkitComponentError?
}
