/*
 * Carries a shellbox error, optional backend message and HTTP status as an unchecked exception.
 */
package com.quanerex.android.instore.domain.shellbox.model

/**
 * The exception message is the error's class simple name, which is null for anonymous classes.
 */
class ISShellboxException(
    val error: ISShellboxError,
    cause: Throwable? = null,
    val backendMessage: String? = null,
    val httpStatusCode: Int? = null,
) : RuntimeException(error::class.simpleName, cause)
