package com.quanerex.android.mlwebkit.component.errors.types

import com.quanerex.android.mlwebkit.component.errors.ComponentError

/**
 * Base of the errors of an HTTP load. [isMainFrame]: the page itself failed, not one of its
 * resources; [isFatal]: the page cannot be shown; [shouldNotify]: the load-finished handlers are
 * told of it.
 */
abstract class HttpError(
    code: Int,
    statusCode: Int?,
    url: String?,
    type: String,
    description: String,
) : ComponentError(code, statusCode, url, type, description) {
    abstract val isMainFrame: Boolean
    abstract val isFatal: Boolean
    abstract val shouldNotify: Boolean
}
