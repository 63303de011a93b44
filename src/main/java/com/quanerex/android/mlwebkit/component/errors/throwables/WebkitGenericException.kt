package com.quanerex.android.mlwebkit.component.errors.throwables

/**
 * The throwable a webkit component error is reported with when it has no more specific cause.
 */
class WebkitGenericException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
