package com.quanerex.android.mlwebkit.page.error.adapter

import com.quanerex.android.mlwebkit.component.errors.ComponentError
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitGenericException
import com.quanerex.android.mlwebkit.page.ui.WebkitPageError

/**
 * WebKitComponentError
 * @context Adapt info
 *
 * A legacy [WebkitPageError] as a component error: its code is the page error's error value (0
 * when the page error has no code context or that context has no value), and [errorCode] is kept
 * as the status code.
 */
internal class WebkitPageErrorComponent(
    webkitPageError: WebkitPageError,
    url: String?,
    errorCode: Int?,
    errorType: String = "",
    errorDescription: String = "",
    override val debugInfo: String? = null
) : ComponentError(
    code = webkitPageError.errorCodeContext?.errorValue?.toIntOrNull() ?: 0,
    statusCode = errorCode,
    url = url,
    type = errorType,
    description = errorDescription,
) {

    /**
     * Always empty, whatever page error was adapted.
     */
    override fun getErrorDetails(): Map<String, String> = emptyMap()

    /**
     * Each call builds a new WebkitGenericException, so two calls never return the same instance.
     */
    override fun getException(): Throwable = WebkitGenericException()

    companion object
}
