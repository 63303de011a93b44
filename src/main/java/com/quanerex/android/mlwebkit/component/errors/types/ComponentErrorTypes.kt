package com.quanerex.android.mlwebkit.component.errors.types

import com.quanerex.android.mlwebkit.component.errors.ComponentError
import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitGenericException

/**
 * Component errors that come from neither a request nor a URL check.
 */
sealed class ComponentErrorTypes(
    code: Int,
    url: String?,
    type: String,
    description: String,
) : ComponentError(code, null, url, type, description) {

    /**
     * Any other error the WebView core reported ([cause] is its description), such as a missing
     * system WebView. It uses the SDK error code.
     */
    class CoreError(
        val cause: String?,
        url: String? = null,
    ) : ComponentErrorTypes(
        ComponentErrorCodes.SDK_ERROR.code(),
        url,
        "Core error",
        cause ?: "Unknown core error",
    )

    override fun getException(): Throwable = WebkitGenericException(description)
}
