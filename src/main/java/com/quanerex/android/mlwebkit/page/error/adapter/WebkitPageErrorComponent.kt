/*
 * Adapts a WebkitPageError to the WebkitComponentError contract: the url and code pass straight
 * through, the numeric value comes from the page error, and the extras and exception are fixed.
 */
package com.quanerex.android.mlwebkit.page.error.adapter

import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitGenericException
import com.quanerex.android.mlwebkit.page.ui.WebkitPageError

/**
 * WebKitComponentError
 * @context Adapt info
 */
internal class WebkitPageErrorComponent(
    webkitPageError: WebkitPageError,
    override val url: String?,
    override val errorCode: Int?,
    override val errorType: String = "",
    override val errorDescription: String = "",
    override val debugInfo: String? = null
) :
    WebkitComponentError {


    /**
     * This is read once at construction and is 0 when the code context or its value is null.
     */
    override val errorValue: Int = webkitPageError.errorCodeContext?.errorValue?.toInt() ?: 0

    override val errorExtras: Map<*, *>
        get() = emptyMap<Any, Any>()

    /**
     * This is a getter, so every read creates a new WebkitGenericException.
     */
    override val exception: Throwable
        get() = WebkitGenericException()

    companion object
}
