package com.quanerex.android.mlwebkit.component.errors

/**
 * An error of a webkit component's load, as load-finished handlers and error listeners receive it.
 */
interface WebkitComponentError {
    /** The url whose load failed, when known. */
    val url: String?

    /** The error's code (see [ComponentErrorCodes] for the component's own codes). */
    val code: Int

    /** What kind of error it is, in a few words. */
    val type: String

    /** What went wrong. */
    val description: String

    /** A hint for whoever debugs the page, when there is one. */
    val debugInfo: String?

    /** The details sent with the error when it is tracked. */
    fun getErrorDetails(): Map<String, String>

    /** The error as a throwable, for crash and error reporting. */
    fun getException(): Throwable
}
